package kbz.feichangtegong;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int icon=0x7f020000;
    }
    public static final class layout {
        public static final int main=0x7f030000;
    }
    public static final class raw {
        public static final int bd10=0x7f040000;
        public static final int bingzhu=0x7f040001;
        public static final int bj=0x7f040002;
        public static final int bqg10=0x7f040003;
        public static final int chj01=0x7f040004;
        public static final int chj02=0x7f040005;
        public static final int chj03=0x7f040006;
        public static final int chj04=0x7f040007;
        public static final int daokan1=0x7f040008;
        public static final int daokan2=0x7f040009;
        public static final int dileizha=0x7f04000a;
        public static final int dl10=0x7f04000b;
        public static final int dun=0x7f04000c;
        public static final int firstjs=0x7f04000d;
        public static final int g10=0x7f04000e;
        public static final int go=0x7f04000f;
        public static final int hit1=0x7f040010;
        public static final int hit2=0x7f040011;
        public static final int hit3=0x7f040012;
        public static final int hit4=0x7f040013;
        public static final int hj10=0x7f040014;
        public static final int huoshao=0x7f040015;
        public static final int hy10=0x7f040016;
        public static final int jiedong=0x7f040017;
        public static final int jifei=0x7f040018;
        public static final int jsbaozha1=0x7f040019;
        public static final int jskaiqiang1=0x7f04001a;
        public static final int jskaiqiang2=0x7f04001b;
        public static final int key=0x7f04001c;
        public static final int lose=0x7f04001d;
        public static final int new1=0x7f04001e;
        public static final int ready=0x7f04001f;
        public static final int shao=0x7f040020;
        public static final int sj10=0x7f040021;
        public static final int sk0_0_0=0x7f040022;
        public static final int sk1_0_0=0x7f040023;
        public static final int sk1_1_0=0x7f040024;
        public static final int sk2_0_0=0x7f040025;
        public static final int sk2_1_0=0x7f040026;
        public static final int sk3_0_0=0x7f040027;
        public static final int sk4_0_0=0x7f040028;
        public static final int sk4_1_0=0x7f040029;
        public static final int sk5_0_0=0x7f04002a;
        public static final int sk5_1_0=0x7f04002b;
        public static final int sk6_0_0=0x7f04002c;
        public static final int sk6_1_0=0x7f04002d;
        public static final int sk7_0_0=0x7f04002e;
        public static final int sk8_0_0=0x7f04002f;
        public static final int wallbieda01=0x7f040030;
        public static final int wallbieda02=0x7f040031;
        public static final int wallbieda03=0x7f040032;
        public static final int win=0x7f040033;
        public static final int zha=0x7f040034;
        public static final int zw10=0x7f040035;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
}
