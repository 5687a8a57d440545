/*
 * Lists the ad slots used across the app's screens and turns each one into an ad unit path. Each
 * constant carries a frame id, an optional TAM slot UUID that defaults to empty, and an in-house
 * flag. unitId builds the path: in-house slots use only the second network id, while all other
 * slots join both network ids with the company and app names.
 */
package dorratia

/**
 * tamSlotUUID is public while the other two properties are private, so callers read the frame id
 * and flag only through unitId.
 */
enum class AdUnit(
  private val adFrameId: String,
  val tamSlotUUID: String = "",
  private val isInHouse: Boolean = false,
) {
  /**
   * プロフィール質問回答画面（スライド枠）
   */
  RECTANGLE_1("JP_mamari_Android_rectangle1_300x250"),
  RECTANGLE_2("JP_mamari_Android_rectangle2_300x250"),
  RECTANGLE_3("JP_mamari_Android_rectangle3_300x250"),
  RECTANGLE_4("JP_mamari_Android_rectangle4_300x250"),
  RECTANGLE_5("JP_mamari_Android_rectangle5_300x250"),
  /**
   * Each REGION variant reuses the frame id of its RECTANGLE counterpart, so both produce the same
   * unitId. They differ only in their tamSlotUUID.
   */
  RECTANGLE_1_REGION("JP_mamari_Android_rectangle1_300x250", "d0b04aef-d90b-428f-8f8a-c9dd477d05b3"),
  RECTANGLE_2_REGION("JP_mamari_Android_rectangle2_300x250", "dd8ace75-5730-43e4-ac8c-3d39c0473a4c"),
  RECTANGLE_3_REGION("JP_mamari_Android_rectangle3_300x250", "cc8ddd95-f827-4852-8294-0f34def3d6d9"),
  RECTANGLE_4_REGION("JP_mamari_Android_rectangle4_300x250", "219b6040-c0ef-403a-b208-c006e7febcf2"),
  /**
   * Because of the in-house flag, SAGA slots take the short path form, and their tamSlotUUID stays
   * empty.
   */
  SAGA_1("app_meldevel_region_saga_1", isInHouse = true),
  SAGA_2("app_meldevel_region_saga_2", isInHouse = true),
  SAGA_3("app_meldevel_region_saga_3", isInHouse = true),
  SAGA_4("app_meldevel_region_saga_4", isInHouse = true),
  SAGA_5("app_meldevel_region_saga_5", isInHouse = true),

  /**
   * 質問のお題一覧画面（固定枠）
   */
  QUESTION_DETAIL("JP_mamari_Android_questiondetail_300x250"),

  /**
   * タグ一覧画面（固定枠）
   */
  QUESTION_DETAIL_TAG("JP_mamari_Android_questiondetail_tag_320x100"),

  /**
   * 質問回答画面（固定枠）
   *
   */
  QUESTION_SHOW_LOWER("JP_meldevel_Android_questionshow_lower_300x250"),

  /**
   * 質問通知中画面（固定枠）
   */
  OFFICIAL_QUESTION("JP_mamari_Android_officialquestion_320x100"),

  /**
   * デイリーメッセージ画面（固定枠）
   */
  DAILY_MESSAGE_LOWER("JP_mamari_Android_dailymessage_lower_300x250"),

  CIRCLE_CHAT_TOP_BANNER("JP_mamari_Android_circle_chat_top_320x50");

  /**
   * RECTANGLE_1 gives
   * "/83555300,97483567/mivalin/mamari_app/JP_mamari_Android_rectangle1_300x250"; SAGA_1 gives
   * "/97483567/app_meldevel_region_saga_1".
   */
  val unitId
    get() =
      if (isInHouse) "/$COMPANY_ID_2/$adFrameId"
      else {
        "/$COMPANY_ID_1,$COMPANY_ID_2/$COMPANY_NAME/$APP_NAME/$adFrameId"
      }

  companion object {
    private const val APP_NAME = "mamari_app"
    private const val COMPANY_NAME = "mivalin"

    // DFP ネットワークID
    private const val COMPANY_ID_1 = "83555300"
    /**
     * COMPANY_ID_2 appears in both path forms, while COMPANY_ID_1 is used only for slots that are
     * not in-house.
     */
    private const val COMPANY_ID_2 = "97483567"
  }
}
