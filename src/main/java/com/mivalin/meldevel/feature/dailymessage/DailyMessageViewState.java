/*
 * View state for one daily message, built either from an API DailyMessage or field by field. The
 * API constructor reads the resource's message type and day and derives a gestation day count and
 * a DailyMessageType stage from them. It maps the child's sex code to a Gender, falling back to
 * UNKNOWN. It takes title from the title, summary from the body, and subtitle from the supervisor.
 * text and note start empty and stay mutable.
 */
package com.mivalin.meldevel.feature.dailymessage;

import com.mivalin.meldevel.domain.model.time.Date;

import app.compat.SharedHelpers;
import app.dailymessage.api.DailyMessageListApiResponse.DailyMessage;
import app.model3.Gender;
import app.model3.SearchTargetHelper;
import app.network.resource.DailyMessageResource;
import dailymessage.MessageType;
import dailymessage.MessageTypeLookup;

public final class DailyMessageViewState {
    public final Object category;
    public final int gestationDays;
    public String note;
    public final Object stage;
    public final String subtitle;
    public final Object source;
    public final String summary;
    public String text;
    public final String title;

    public DailyMessageViewState(DailyMessage api2) {
        this.source = api2;
        this.text = "";
        this.note = "";
        DailyMessageResource dailyMessageApiResource = api2.getDailyMessageApiResource();
        int messageType = dailyMessageApiResource.getMessageType();
        int day = dailyMessageApiResource.getDay();
        // A BABY message type means the child is born: day is kept as given and the stage is
        // Postpartum.
        boolean z10 = MessageTypeLookup.fromId(messageType) == MessageType.BABY;
        // before birth the count is taken from a 280-day pregnancy
        this.gestationDays = z10 ? day : 280 - day;
        Gender gender = SearchTargetHelper.INSTANCE.findByCode(api2.getChild().getSex());
        // findByCode returns null for an unmatched sex code, and that case becomes Gender.UNKNOWN.
        this.category = gender == null ? Gender.UNKNOWN : gender;
        // Before birth, the stage follows the derived count. For example, day 280 gives 0, which
        // is ScheduledDate; day 290 gives -10, which is OverDueDate; and day 100 gives 180, which
        // is Pregnancy.
        this.stage = z10 ? DailyMessageType.Postpartum : this.gestationDays == 0 ? DailyMessageType.ScheduledDate : this.gestationDays < 0 ? DailyMessageType.OverDueDate : DailyMessageType.Pregnancy;
        this.title = dailyMessageApiResource.getTitle();
        this.summary = dailyMessageApiResource.getBody();
        this.subtitle = dailyMessageApiResource.getSupervisor();
        Date today = SharedHelpers.today();
        // computed values are not used
        String.valueOf(today.getMonth());
        String.valueOf(today.getDays());
        today.getLocalDate().getShort();
    }

    /**
     * Sets every field directly without deriving anything. Here stage and category are Strings
     * rather than the enum and Gender used by the other constructor, and gestationDays is taken as
     * given.
     */
    public DailyMessageViewState(String title, String summary, String subtitle, String text, DailyMessage source, String note, String stage, String category, int i) {
        this.title = title;
        this.summary = summary;
        this.subtitle = subtitle;
        this.text = text;
        this.source = source;
        this.note = note;
        this.stage = stage;
        this.category = category;
        this.gestationDays = i;
    }
}
