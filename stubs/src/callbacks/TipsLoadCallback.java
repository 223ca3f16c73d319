package callbacks;

/**
 * Stand-in for the AdMob ad listener, under the listeners' name: a native ad failed to load.
 */
public abstract class TipsLoadCallback
{
    public abstract void onLoadFailed(int errorCode);
}
