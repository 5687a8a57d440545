package androidx.recyclerview;

public final class R {

    public static final class attr {
        public static int fastScrollEnabled = 2130969167;
        public static int fastScrollHorizontalThumbDrawable = 2130969168;
        public static int fastScrollHorizontalTrackDrawable = 2130969169;
        public static int fastScrollVerticalThumbDrawable = 2130969170;
        public static int fastScrollVerticalTrackDrawable = 2130969171;
        public static int layoutManager = 2130969371;
        public static int recyclerViewStyle = 2130969759;
        public static int reverseLayout = 2130969771;
        public static int spanCount = 2130969881;
        public static int stackFromEnd = 2130969900;

        private attr() {
        }
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131165472;
        public static int fastscroll_margin = 2131165473;
        public static int fastscroll_minimum_range = 2131165474;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165562;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165563;
        public static int item_touch_helper_swipe_escape_velocity = 2131165564;

        private dimen() {
        }
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131362506;

        private id() {
        }
    }

    public static final class styleable {
        public static int RecyclerView_android_clipToPadding = 0x00000001;
        public static int RecyclerView_android_descendantFocusability = 0x00000002;
        public static int RecyclerView_android_orientation = 0x00000000;
        public static int RecyclerView_fastScrollEnabled = 0x00000003;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000004;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000005;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000006;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000007;
        public static int RecyclerView_layoutManager = 0x00000008;
        public static int RecyclerView_reverseLayout = 0x00000009;
        public static int RecyclerView_spanCount = 0x0000000a;
        public static int RecyclerView_stackFromEnd = 0x0000000b;
        public static int[] RecyclerView = {
        16842948, 16842987, 16842993, 2130969167,
        2130969168, 2130969169, 2130969170, 2130969171,
        2130969371, 2130969771, 2130969881, 2130969900
        };

        private styleable() {
        }
    }

    private R() {
    }
}
