package dradatia.runhigher.com;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int White=0x7f050002;
        public static final int grey=0x7f050000;
        public static final int magneta=0x7f050001;
    }
    public static final class drawable {
        public static final int and_bible_icon=0x7f020000;
        public static final int background_1=0x7f020001;
        public static final int background_10=0x7f020002;
        public static final int background_11=0x7f020003;
        public static final int background_12=0x7f020004;
        public static final int background_13=0x7f020005;
        public static final int background_14=0x7f020006;
        public static final int background_15=0x7f020007;
        public static final int background_16=0x7f020008;
        public static final int background_17=0x7f020009;
        public static final int background_18=0x7f02000a;
        public static final int background_19=0x7f02000b;
        public static final int background_2=0x7f02000c;
        public static final int background_20=0x7f02000d;
        public static final int background_3=0x7f02000e;
        public static final int background_4=0x7f02000f;
        public static final int background_5=0x7f020010;
        public static final int background_6=0x7f020011;
        public static final int background_7=0x7f020012;
        public static final int background_8=0x7f020013;
        public static final int background_9=0x7f020014;
        public static final int ic_launcher=0x7f020015;
        public static final int top_layer=0x7f020016;
    }
    public static final class id {
        public static final int adView=0x7f070002;
        public static final int rel=0x7f070000;
        public static final int verse=0x7f070001;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int bibleverses=0x7f040000;
    }
    public static final class string {
        public static final int ADMOB_ID=0x7f060002;
        public static final int app_description=0x7f060001;
        public static final int app_name=0x7f060000;
    }
}
