package app.child.mapping

import app.compat.SharedHelpers
import app.model3.Gender
import app.util.DateUtils
import com.mivalin.meldevel.domain.model.child.Child
import com.mivalin.meldevel.domain.model.child.Sex
import com.mivalin.meldevel.domain.model.child.resolve
import com.mivalin.meldevel.infra.network.resource.ChildFullResource

/**
 * The date is parsed and converted before the Born or Unborn choice, so every child gets a
 * concrete birthday date.
 */
fun ChildFullResource.toChild(): Child {
    val birthday = Child.Birthday(
        SharedHelpers.toDate(DateUtils.parse(this.birthday.date)),
        displayBirthday,
        isBorn
    )
    // Age uses the same isBorn flag stored in the birthday, so the Born or Unborn variant always
    // matches it.
    val age = if (isBorn) Child.Age.Born(birthday) else Child.Age.Unborn(birthday)
    val bornStatus = Child.BornStatus.resolve(age)
    // Codes other than the three known genders map to Sex.Invalid instead of failing the mapping.
    val sex = when (this.sex) {
        Gender.BOY.code -> Sex.Boy
        Gender.GIRL.code -> Sex.Girl
        Gender.UNKNOWN.code -> Sex.Unknown
        else -> Sex.Invalid
    }
    return Child(
        id = Child.Id(id),
        birthday = birthday,
        age = age,
        bornStatus = bornStatus,
        sex = sex
    )
}
