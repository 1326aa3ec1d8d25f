/*
 * Maps a settings response string to one result string by testing which fixed marker substrings it
 * contains. For one marker it also reads eleven fields from the string as JSON and stores them
 * through the given editor. The checks run in order and each match overwrites result, so the last
 * matching marker decides. The final check overrides all the others, and null comes back when
 * nothing matches.
 */
package app.home;

import android.content.SharedPreferences;

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigParser{
    public static String parseSettings(String str, SharedPreferences.Editor editor) {


        // Stays null unless one of the markers below matches.
        String result = null;
        if (str.contains(StringDecoder.decode(-18156201237195L))) {
            result = StringDecoder.decode(-18173381106379L);
        }
        if (str.contains(StringDecoder.decode(-18254985485003L))) {
            result = StringDecoder.decode(-18272165354187L);
        }
        if (str.contains(StringDecoder.decode(-18388129471179L))) {
            result = StringDecoder.decode(-18405309340363L);
        }
        if (str.contains(StringDecoder.decode(-18409604307659L))) {
            result = StringDecoder.decode(-18426784176843L);
        }
        if (str.contains(StringDecoder.decode(-18529863391947L))) {
            result = StringDecoder.decode(-18547043261131L);
        }
        // Besides setting result, this marker makes the whole string be parsed as a JSON object,
        // with its fields stored under preference keys.
        if (str.contains(StringDecoder.decode(-18843396004555L))) {
            result = StringDecoder.decode(-18860575873739L);

            // Nothing is applied unless the string parses as a JSON object and all eleven keys are
            // present. Otherwise the catch runs without apply being called, and any puts already
            // made stay pending on the caller's editor.
            try {
                JSONObject jsonConfig = new JSONObject(str);
                editor.putString(StringDecoder.decode(-18929295350475L), jsonConfig.getString(StringDecoder.decode(-18942180252363L)));
                editor.putString(StringDecoder.decode(-18955065154251L), jsonConfig.getString(StringDecoder.decode(-18976539990731L)));
                editor.putString(StringDecoder.decode(-18998014827211L), jsonConfig.getString(StringDecoder.decode(-19023784630987L)));
                editor.putString(StringDecoder.decode(-19049554434763L), jsonConfig.getString(StringDecoder.decode(-19066734303947L)));
                editor.putString(StringDecoder.decode(-19083914173131L), jsonConfig.getString(StringDecoder.decode(-19101094042315L)));
                editor.putString(StringDecoder.decode(-19118273911499L), jsonConfig.getString(StringDecoder.decode(-19152633649867L)));
                editor.putString(StringDecoder.decode(-19186993388235L), jsonConfig.getString(StringDecoder.decode(-19225648093899L)));
                editor.putString(StringDecoder.decode(-19264302799563L), jsonConfig.getString(StringDecoder.decode(-19298662537931L)));
                editor.putString(StringDecoder.decode(-19333022276299L), jsonConfig.getString(StringDecoder.decode(-19367382014667L)));
                editor.putString(StringDecoder.decode(-19401741753035L), jsonConfig.getString(StringDecoder.decode(-19418921622219L)));
                editor.putString(StringDecoder.decode(-19436101491403L), jsonConfig.getString(StringDecoder.decode(-19457576327883L)));
                editor.apply();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (str.contains(StringDecoder.decode(-19479051164363L))) {
            result = StringDecoder.decode(-19496231033547L);
        }
        if (str.contains(StringDecoder.decode(-19577835412171L))) {
            result = StringDecoder.decode(-19595015281355L);
        }
        // Example: a string containing the first and seventh markers ends with the seventh's
        // value, unless it also contains this last marker, whose value wins over all the others.
        return str.contains(StringDecoder.decode(-19822648548043L)) ? StringDecoder.decode(-19839828417227L) : result;
    }
}
