package user.settings

data class Copyright(
    val value: String
)
