package nativeads;

/**
 * Stand-in for an AdMob native ad, under the listeners' name: a placeholder with a headline.
 */
public class NativeAdHolder
{
    private final String headline;

    public NativeAdHolder(String headline)
    {
        this.headline = headline;
    }

    public String getHeadline()
    {
        return headline;
    }

    public interface NativeAdListener
    {
        void onNativeAdLoaded(NativeAdHolder nativeAdHolder);
    }
}
