package loaders;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads a JSON file of {"items": [...]}: onLoadStarted on the main thread, the fetch and parse on
 * a background thread, then onLoadFinished on the main thread with "done" and the items, or
 * "error" and no items.
 */
public abstract class AdRequestLoader
{
    public final String url;
    public final String type;

    public AdRequestLoader(Context context, String url, String type)
    {
        this.url = url;
        this.type = type;
    }

    public abstract void onLoadStarted();

    public void onLoadFinished(String result, List<Object> list, String type)
    {
    }

    public void execute()
    {
        onLoadStarted();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread()
        {
            @Override
            public void run()
            {
                JSONObject json = new JSONObject();
                List<Object> items = new ArrayList<Object>();
                try
                {
                    json = new JSONObject(read(url));
                    JSONArray array = json.getJSONArray("items");
                    for (int i = 0; i < array.length(); i++)
                    {
                        items.add(array.get(i));
                    }
                }
                catch (Exception e)
                {
                    items = null;
                }
                final JSONObject result = json;
                final List<Object> list = items;
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        finish(result, list);
                    }
                });
            }
        }.start();
    }

    /**
     * Runs on the main thread; items is null when the load failed.
     */
    protected void finish(JSONObject json, List<Object> items)
    {
        onLoadFinished(items == null ? "error" : "done", items, type);
    }

    /**
     * The system property guide.data, when set, replaces the data server's origin.
     */
    static String read(String url) throws Exception
    {
        String origin = System.getProperty("guide.data");
        if (origin != null)
        {
            url = url.replace("https://www.guide-data.example", origin);
        }
        try (InputStream in = new URL(url).openStream())
        {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
