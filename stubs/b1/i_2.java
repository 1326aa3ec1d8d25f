// Stand-in for the navigation library's NavController: shows the fragment of each destination of a graph in its host view.
package b1;

import android.content.res.XmlResourceParser;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class i_2 {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** Destination listeners, told of each destination shown. */
    public final List<e1.a_2> p = new CopyOnWriteArrayList<>();
    /** The back queue; its last entry is the destination shown. */
    public final kotlin.collections.ArrayDeque<f_2> g_4 = new kotlin.collections.ArrayDeque<>();
    final ViewGroup host;
    /** Destination id to fragment class, in graph order. */
    final Map<Integer, String> fragments = new LinkedHashMap<>();
    Fragment shown;

    /** Reads the graph (res/xml, fragment elements with android:id and android:name) and shows its first destination, the start. */
    public i_2(ViewGroup host, int graph) {
        this.host = host;
        try (XmlResourceParser parser = host.getResources().getXml(graph)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("fragment")) {
                    fragments.put(parser.getAttributeResourceValue(ANDROID, "id", 0), parser.getAttributeValue(ANDROID, "name"));
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Bad navigation graph", e);
        }
        navigate(fragments.keySet().iterator().next());
    }

    /** Shows the destination, keeping the start below it as bottom navigation does; false if the graph lacks it. */
    public boolean navigate(int destination) {
        String name = fragments.get(destination);
        // An id missing from the graph gives false here; the navigation library's NavController
        // throws IllegalArgumentException instead.
        if (name == null) {
            return false;
        }
        if (!g_4.isEmpty() && g_4.last().k == destination) {
            return true;
        }
        // The back queue is cut back to the start entry on every call, unlike NavController, which
        // pushes onto its back stack unless navigation options pop it.
        while (g_4.size() > 1) {
            g_4.removeLast();
        }
        if (g_4.isEmpty() || g_4.last().k != destination) {
            g_4.add(new f_2(destination));
        }
        if (shown != null) {
            shown.E();
            host.removeAllViews();
        }
        try {
            shown = (Fragment) Class.forName(name).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot make fragment " + name, e);
        }
        host.addView(shown.createView(host));
        for (e1.a_2 listener : p) {
            listener.a(this, destination);
        }
        return true;
    }
}
