package androidx.compose.foundation;

public final class R {
    private R() {
    }

    public static final class id {
        public static int compose_prefetch_scheduler = 0x7f0a0165;
        private id() {
        }
    }

    public static final class string {
        public static int autofill = 0x7f140060;
        public static int tooltip_description = 0x7f1405f2;
        public static int tooltip_label = 0x7f1405f3;
        private string() {
        }
    }
}
