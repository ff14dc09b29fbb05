package kbz.feichangtegong;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
