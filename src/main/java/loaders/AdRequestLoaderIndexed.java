package loaders;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * An AdRequestLoader for an index file, which also hands on the file's "type" and "delay".
 */
public abstract class AdRequestLoaderIndexed extends AdRequestLoader
{
    public AdRequestLoaderIndexed(Context context, String url)
    {
        super(context, url, null);
    }

    public abstract void onLoadFinished(String result, List<Object> list, String type, int delay);

    @Override
    protected void finish(JSONObject json, List<Object> items)
    {
        onLoadFinished(items == null ? "error" : "done", items, json.optString("type"), json.optInt("delay"));
    }
}
