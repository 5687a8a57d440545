/*
 * Maps full and short network child resources into the domain Child, deriving age from the born
 * flag and the stage from that age. Both paths share sexOf, and only the full resource supplies a
 * real date.
 */
package app.child.mapping

import app.model3.Gender
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.ChildStageResolver
import com.mivalin.meldevel.domain.model.child.Sex
import com.mivalin.meldevel.domain.model.time.Date
import com.mivalin.meldevel.infra.network.resource.ChildFullResource
import com.mivalin.meldevel.infra.network.resource.ChildShortResource

fun ChildFullResource.toChild(): Child {
    // Rebuilds the date from the resource birthday's year, month and day fields.
    val birthday = Child.Birthday(
        this.birthday.value.let { Date.of(it.year, it.monthValue, it.dayOfMonth) },
        displayBirthday,
        isBorn
    )
    // The stage is resolved from this age, so age must exist first.
    val age = if (isBorn) Child.Age.Born(birthday) else Child.Age.Unborn(birthday)
    val bornStatus = ChildStageResolver.stageOf(age)
    val sex = sexOf(this.sex)
    return Child(
        id = Child.Id(id.toLong()),
        birthday = birthday,
        age = age,
        bornStatus = bornStatus,
        sex = sex
    )
}

/**
 * Any code other than boy, girl or unknown maps to Invalid instead of failing.
 */
private fun sexOf(code: Int): Sex = when (code) {
    Gender.BOY.code -> Sex.Boy
    Gender.GIRL.code -> Sex.Girl
    Gender.UNKNOWN.code -> Sex.Unknown
    else -> Sex.Invalid
}

/**
 * The short resource carries no birthday date, only its display text and the born flag, so the
 * date is the unknown one.
 */
fun ChildShortResource.toChild(): Child {
    val birthday = Child.Birthday(Date.empty, displayBirthday, isBorn)
    val age = if (isBorn) Child.Age.Born(birthday) else Child.Age.Unborn(birthday)
    return Child(
        id = Child.Id(id.toLong()),
        birthday = birthday,
        age = age,
        bornStatus = ChildStageResolver.stageOf(age),
        sex = sexOf(sex)
    )
}
