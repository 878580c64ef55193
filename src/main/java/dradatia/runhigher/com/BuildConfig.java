package dradatia.runhigher.com;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
