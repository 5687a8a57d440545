/*
 * Builds a table once, at class load, that maps each ContentType ordinal to a case number: TEXT to
 * 1, IMAGE to 2, SENSITIVE_IMAGE to 3, UNSPECIFIED to 4, and 0 for any other constant. Each store
 * sits in its own try, so a constant absent at run time leaves its slot at 0 instead of failing
 * initialisation.
 */
package circle.compose.content;

import app.circle.model.ContentType;

/* Maps MessageType ordinals to switch case indices. */
public abstract class MessageTypeSwitchMap {
    public static final int[] $SwitchMap$circlemodel$MessageType;

    static {
        int[] iArr = new int[ContentType.values().length];
        try {
            iArr[ContentType.TEXT.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ContentType.IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ContentType.SENSITIVE_IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[ContentType.UNSPECIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $SwitchMap$circlemodel$MessageType = iArr;
    }
}
