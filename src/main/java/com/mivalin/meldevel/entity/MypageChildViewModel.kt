/*
 * ViewModel that holds mutable child fields for other code to set; childId starts at 0 and isBorn
 * at false.
 */
package com.mivalin.meldevel.entity

import androidx.lifecycle.ViewModel
import com.mivalin.meldevel.constant.SexType

class MypageChildViewModel : ViewModel() {
    var childId = 0
    var isBorn = false
    /**
     * Stores the code of a SexType value rather than the enum itself.
     */
    var sex = SexType.UNKNOWN.code
    var displayBirthday = ""
}
