/*
 * Sorts a child's age value into a birth stage: it checks the age's type first and then, for
 * unborn ages, the sign of the day count from today to the birthday.
 */
package com.mivalin.meldevel.domain.model.child;

public final class ChildStageResolver {

    /**
     * 年齢ステージ振り分け　年齢ステータスから **妊娠** 、**予定日超過** 、**出産後**を振り分ける
     *
     * @param   age 　年齢ステータス
     * @return  Child.BornStatus
     */
    public static Child.BornStatus stageOf(Child.Age age) {
        Child.BornStatus bornStatus;
        // The type tests run in order, so an Invalid age never reaches the date check, and any age
        // that is neither Invalid nor Born is treated as unborn.
        if (age instanceof Child.Age.Invalid)
            bornStatus = Child.BornStatus.Invalid;
        else
        if (age instanceof Child.Age.Born) {
            bornStatus = Child.BornStatus.Postpartum;
        } else {
            // A positive count, such as 3, selects OverDueDate, while a count of 0 or below
            // selects Prenatal.
            if (age.getBirthday().getDate().daysFromToday() > 0)
                bornStatus = Child.BornStatus.OverDueDate;
            else
                bornStatus = Child.BornStatus.Prenatal;
        }
        return bornStatus;
    }

}
