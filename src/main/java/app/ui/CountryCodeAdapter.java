/*
 * Binds a list of name-value pairs to buttons in a RecyclerView and, on a tap, builds one explicit
 * intent and starts it from the static VideoViewActivity.instance. The click path gathers its data
 * at that moment: the tapped item's value, the static selection fields of ItemListAdapter, two
 * SharedPreferences entries, a dialling code found by matching DeviceInfo's country against an
 * embedded JSON table, the default locale's language, ANDROID_ID and several extras of the intent
 * that started VideoViewActivity. VideoViewActivity.instance must be set before the constructor
 * runs and still be set at click time, and whatever ItemListAdapter holds at the tap is what gets
 * sent.
 */
package app.ui;

import static strings.StringDecoder.decode;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.valberex.go.R;
import com.valberex.go.VideoViewActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter that shows each NameValuePair as a button; tapping one launches an external activity
 * with the chosen item's value plus device, locale and playback details as extras.
 */
public final class CountryCodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Adapter positions index straight into this list, so its order decides which value a tap
     * sends; it is kept by reference, not copied.
     */
    public final ArrayList<NameValuePair> items;
    /**
     * Static, so it is shared by every adapter instance; clicks set it to true and nothing here
     * resets it.
     */
    public static boolean itemClicked;
    /**
     * Written on click and long click, then used to pick the item value and sent along as a
     * decimal string.
     */
    public int selectedIndex;
    /**
     * Opened once per adapter by name, but getString re-reads it on every click, so values stored
     * under the same file name before a tap are the ones sent.
     */
    public final SharedPreferences prefs;

    /**
     * items must be non-null, since getItemCount and onBindViewHolder call it directly; an empty
     * list shows no rows and so allows no clicks.
     */
    public CountryCodeAdapter(ArrayList<NameValuePair> items) {
        this.items = items;
        // VideoViewActivity.instance must already be set when the adapter is built, or this line
        // throws NullPointerException.
        prefs = VideoViewActivity.instance.getSharedPreferences(decode(-5486047713995L), Context.MODE_PRIVATE);
    }

    /**
     * Passing false for attachToRoot lets the RecyclerView attach the row itself; the parent is
     * only used for layout parameters.
     */
    @Override
    public final RecyclerView.ViewHolder e(RecyclerView parent) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.custom_list_dialog3, parent, false);
        // Each call builds a new holder, and the holder's constructor attaches both listeners, so
        // every row responds without any listener wiring in onBindViewHolder.
        return new app.ui.CountryCodeAdapter.CountryViewHolder(view);
    }

    /**
     * Only the name is bound; the value is read on click, so a list change between bind and click
     * changes what is sent.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position comes from the RecyclerView and indexes items directly, so the order of items
        // is the order of the buttons.
        NameValuePair item = items.get(position);
        // Holders must come from this adapter; any other holder type fails this cast.
        Button button = ((CountryViewHolder) holder).button;
        // Only the text changes on rebinding; the listeners set in the holder's constructor stay,
        // and they read the position at click time, so a recycled button sends its new row's
        // value.
        button.setText(item.name);
    }

    @Override
    public final int getItemCount() {
        // Reflects the list's current size on each call; the RecyclerView only learns of changes
        // to items when it is notified.
        return items.size();
    }

    /**
     * One row button; click launches playback and long click only records the position.
     */
    public final class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        /**
         * Assigned in the constructor and reused for every row this holder shows.
         */
        public final Button button;

        /**
         * Work runs in a fixed order: record the index, set the flag, read preferences, build the
         * intent, look up the dialling code, add the remaining extras, then start. Every extra is
         * put before the launch, so an exception anywhere earlier leaves nothing started.
         */
        @Override
        public final void onClick(View v) {
            // Must run before items.get(selectedIndex) below; a position outside the list throws
            // IndexOutOfBoundsException there.
            selectedIndex = c();
            // Set before any extra is built, so it stays true even if the rest of this handler
            // throws.
            itemClicked = true;
            // Evaluated once per click; the default applies when the key has never been stored.
            boolean prefMismatch = !prefs.getString(decode(-3918384650955L), decode(-3952744389323L)).equals(decode(-3957039356619L));

            // setAction below replaces the action passed to this constructor.
            Intent intent = new Intent(decode(-3965629291211L));
            // Used both for the country lookup and for reading ANDROID_ID; the launch also goes
            // through VideoViewActivity.instance, so it must still be set when the user taps.
            Context context = VideoViewActivity.instance;
            // Explicit component; if starting it throws, the catch below switches to a second
            // component and retries once.
            intent.setComponent(new ComponentName(decode(-4081593408203L), decode(-4137427983051L)));
            intent.setAction(decode(-4257687067339L));
            // Id and title joined with a separator, e.g. id 12 and title "Intro" give "12", the
            // separator, then "Intro".
            intent.putExtra(decode(-4296341773003L), ItemListAdapter.selectedId + decode(-4304931707595L) + ItemListAdapter.selectedTitle);
            // Key and value both come from decode with fixed arguments, so this pair, and the one
            // after it, is identical on every click.
            intent.putExtra(decode(-4313521642187L), decode(-4326406544075L));
            intent.putExtra(decode(-4541154908875L), decode(-4554039810763L));
            // Same joined text as the earlier id-title extra, under another key; both read
            // ItemListAdapter's static fields at tap time, so they carry whatever selection was
            // stored there last.
            intent.putExtra(decode(-4566924712651L), ItemListAdapter.selectedId + decode(-4588399549131L) + ItemListAdapter.selectedTitle);
            // The value of the tapped row, indexed by the selectedIndex set at the top of this
            // handler.
            intent.putExtra(decode(-4596989483723L), items.get(selectedIndex).value);
            // The preference comparison made at the top, sent as a boolean, so the receiver sees
            // the stored state as of this tap.
            intent.putExtra(decode(-4614169352907L), prefMismatch);
            // Forwards a stored preference as text; the second decode argument is what is sent
            // when the key has never been written.
            intent.putExtra(decode(-4627054254795L), prefs.getString(decode(-4639939156683L), decode(-4674298895051L)));
            // The key is fixed here, but the extra is added only after the country lookup
            // finishes.
            String phoneKey = decode(-4678593862347L);
            // Dialling code of the device's country, or 0 when the country is not listed
            int phoneCode = 0;
            try {
                // The table is parsed again on every click. A JSONException can only come from a
                // malformed literal; it is rethrown unchecked, so the click fails instead of
                // sending an intent without the code.
                JSONArray jsonArray = new JSONArray("""
                        [
                        \t{"code":"AF","phone":93},
                        \t{"code":"AX","phone":358},
                        \t{"code":"AL","phone":355},
                        \t{"code":"DZ","phone":213},
                        \t{"code":"AS","phone":1684},
                        \t{"code":"AD","phone":376},
                        \t{"code":"AO","phone":244},
                        \t{"code":"AI","phone":1264},
                        \t{"code":"AQ","phone":672},
                        \t{"code":"AG","phone":1268},
                        \t{"code":"AR","phone":54},
                        \t{"code":"AM","phone":374},
                        \t{"code":"AW","phone":297},
                        \t{"code":"AU","phone":61},
                        \t{"code":"AT","phone":43},
                        \t{"code":"AZ","phone":994},
                        \t{"code":"BS","phone":1242},
                        \t{"code":"BH","phone":973},
                        \t{"code":"BD","phone":880},
                        \t{"code":"BB","phone":1246},
                        \t{"code":"BY","phone":375},
                        \t{"code":"BE","phone":32},
                        \t{"code":"BZ","phone":501},
                        \t{"code":"BJ","phone":229},
                        \t{"code":"BM","phone":1441},
                        \t{"code":"BT","phone":975},
                        \t{"code":"BO","phone":591},
                        \t{"code":"BQ","phone":599},
                        \t{"code":"BA","phone":387},
                        \t{"code":"BW","phone":267},
                        \t{"code":"BV","phone":55},
                        \t{"code":"BR","phone":55},
                        \t{"code":"IO","phone":246},
                        \t{"code":"BN","phone":673},
                        \t{"code":"BG","phone":359},
                        \t{"code":"BF","phone":226},
                        \t{"code":"BI","phone":257},
                        \t{"code":"KH","phone":855},
                        \t{"code":"CM","phone":237},
                        \t{"code":"CA","phone":1},
                        \t{"code":"CV","phone":238},
                        \t{"code":"KY","phone":1345},
                        \t{"code":"CF","phone":236},
                        \t{"code":"TD","phone":235},
                        \t{"code":"CL","phone":56},
                        \t{"code":"CN","phone":86},
                        \t{"code":"CX","phone":61},
                        \t{"code":"CC","phone":672},
                        \t{"code":"CO","phone":57},
                        \t{"code":"KM","phone":269},
                        \t{"code":"CG","phone":242},
                        \t{"code":"CD","phone":243},
                        \t{"code":"CK","phone":682},
                        \t{"code":"CR","phone":506},
                        \t{"code":"CI","phone":225},
                        \t{"code":"HR","phone":385},
                        \t{"code":"CU","phone":53},
                        \t{"code":"CW","phone":599},
                        \t{"code":"CY","phone":357},
                        \t{"code":"CZ","phone":420},
                        \t{"code":"DK","phone":45},
                        \t{"code":"DJ","phone":253},
                        \t{"code":"DM","phone":1767},
                        \t{"code":"DO","phone":1809},
                        \t{"code":"EC","phone":593},
                        \t{"code":"EG","phone":20},
                        \t{"code":"SV","phone":503},
                        \t{"code":"GQ","phone":240},
                        \t{"code":"ER","phone":291},
                        \t{"code":"EE","phone":372},
                        \t{"code":"ET","phone":251},
                        \t{"code":"FK","phone":500},
                        \t{"code":"FO","phone":298},
                        \t{"code":"FJ","phone":679},
                        \t{"code":"FI","phone":358},
                        \t{"code":"FR","phone":33},
                        \t{"code":"GF","phone":594},
                        \t{"code":"PF","phone":689},
                        \t{"code":"TF","phone":262},
                        \t{"code":"GA","phone":241},
                        \t{"code":"GM","phone":220},
                        \t{"code":"GE","phone":995},
                        \t{"code":"DE","phone":49},
                        \t{"code":"GH","phone":233},
                        \t{"code":"GI","phone":350},
                        \t{"code":"GR","phone":30},
                        \t{"code":"GL","phone":299},
                        \t{"code":"GD","phone":1473},
                        \t{"code":"GP","phone":590},
                        \t{"code":"GU","phone":1671},
                        \t{"code":"GT","phone":502},
                        \t{"code":"GG","phone":44},
                        \t{"code":"GN","phone":224},
                        \t{"code":"GW","phone":245},
                        \t{"code":"GY","phone":592},
                        \t{"code":"HT","phone":509},
                        \t{"code":"HM","phone":0},
                        \t{"code":"VA","phone":39},
                        \t{"code":"HN","phone":504},
                        \t{"code":"HK","phone":852},
                        \t{"code":"HU","phone":36},
                        \t{"code":"IS","phone":354},
                        \t{"code":"IN","phone":91},
                        \t{"code":"ID","phone":62},
                        \t{"code":"IR","phone":98},
                        \t{"code":"IQ","phone":964},
                        \t{"code":"IE","phone":353},
                        \t{"code":"IM","phone":44},
                        \t{"code":"IL","phone":972},
                        \t{"code":"IT","phone":39},
                        \t{"code":"JM","phone":1876},
                        \t{"code":"JP","phone":81},
                        \t{"code":"JE","phone":44},
                        \t{"code":"JO","phone":962},
                        \t{"code":"KZ","phone":7},
                        \t{"code":"KE","phone":254},
                        \t{"code":"KI","phone":686},
                        \t{"code":"KP","phone":850},
                        \t{"code":"KR","phone":82},
                        \t{"code":"XK","phone":381},
                        \t{"code":"KW","phone":965},
                        \t{"code":"KG","phone":996},
                        \t{"code":"LA","phone":856},
                        \t{"code":"LV","phone":371},
                        \t{"code":"LB","phone":961},
                        \t{"code":"LS","phone":266},
                        \t{"code":"LR","phone":231},
                        \t{"code":"LY","phone":218},
                        \t{"code":"LI","phone":423},
                        \t{"code":"LT","phone":370},
                        \t{"code":"LU","phone":352},
                        \t{"code":"MO","phone":853},
                        \t{"code":"MK","phone":389},
                        \t{"code":"MG","phone":261},
                        \t{"code":"MW","phone":265},
                        \t{"code":"MY","phone":60},
                        \t{"code":"MV","phone":960},
                        \t{"code":"ML","phone":223},
                        \t{"code":"MT","phone":356},
                        \t{"code":"MH","phone":692},
                        \t{"code":"MQ","phone":596},
                        \t{"code":"MR","phone":222},
                        \t{"code":"MU","phone":230},
                        \t{"code":"YT","phone":262},
                        \t{"code":"MX","phone":52},
                        \t{"code":"FM","phone":691},
                        \t{"code":"MD","phone":373},
                        \t{"code":"MC","phone":377},
                        \t{"code":"MN","phone":976},
                        \t{"code":"ME","phone":382},
                        \t{"code":"MS","phone":1664},
                        \t{"code":"MA","phone":212},
                        \t{"code":"MZ","phone":258},
                        \t{"code":"MM","phone":95},
                        \t{"code":"NA","phone":264},
                        \t{"code":"NR","phone":674},
                        \t{"code":"NP","phone":977},
                        \t{"code":"NL","phone":31},
                        \t{"code":"AN","phone":599},
                        \t{"code":"NC","phone":687},
                        \t{"code":"NZ","phone":64},
                        \t{"code":"NI","phone":505},
                        \t{"code":"NE","phone":227},
                        \t{"code":"NG","phone":234},
                        \t{"code":"NU","phone":683},
                        \t{"code":"NF","phone":672},
                        \t{"code":"MP","phone":1670},
                        \t{"code":"NO","phone":47},
                        \t{"code":"OM","phone":968},
                        \t{"code":"PK","phone":92},
                        \t{"code":"PW","phone":680},
                        \t{"code":"PS","phone":970},
                        \t{"code":"PA","phone":507},
                        \t{"code":"PG","phone":675},
                        \t{"code":"PY","phone":595},
                        \t{"code":"PE","phone":51},
                        \t{"code":"PH","phone":63},
                        \t{"code":"PN","phone":64},
                        \t{"code":"PL","phone":48},
                        \t{"code":"PT","phone":351},
                        \t{"code":"PR","phone":1787},
                        \t{"code":"QA","phone":974},
                        \t{"code":"RE","phone":262},
                        \t{"code":"RO","phone":40},
                        \t{"code":"RU","phone":7},
                        \t{"code":"RW","phone":250},
                        \t{"code":"BL","phone":590},
                        \t{"code":"SH","phone":290},
                        \t{"code":"KN","phone":1869},
                        \t{"code":"LC","phone":1758},
                        \t{"code":"MF","phone":590},
                        \t{"code":"PM","phone":508},
                        \t{"code":"VC","phone":1784},
                        \t{"code":"WS","phone":685},
                        \t{"code":"SM","phone":378},
                        \t{"code":"ST","phone":239},
                        \t{"code":"SA","phone":966},
                        \t{"code":"SN","phone":221},
                        \t{"code":"RS","phone":381},
                        \t{"code":"CS","phone":381},
                        \t{"code":"SC","phone":248},
                        \t{"code":"SL","phone":232},
                        \t{"code":"SG","phone":65},
                        \t{"code":"SX","phone":1},
                        \t{"code":"SK","phone":421},
                        \t{"code":"SI","phone":386},
                        \t{"code":"SB","phone":677},
                        \t{"code":"SO","phone":252},
                        \t{"code":"ZA","phone":27},
                        \t{"code":"GS","phone":500},
                        \t{"code":"SS","phone":211},
                        \t{"code":"ES","phone":34},
                        \t{"code":"LK","phone":94},
                        \t{"code":"SD","phone":249},
                        \t{"code":"SR","phone":597},
                        \t{"code":"SJ","phone":47},
                        \t{"code":"SZ","phone":268},
                        \t{"code":"SE","phone":46},
                        \t{"code":"CH","phone":41},
                        \t{"code":"SY","phone":963},
                        \t{"code":"TW","phone":886},
                        \t{"code":"TJ","phone":992},
                        \t{"code":"TZ","phone":255},
                        \t{"code":"TH","phone":66},
                        \t{"code":"TL","phone":670},
                        \t{"code":"TG","phone":228},
                        \t{"code":"TK","phone":690},
                        \t{"code":"TO","phone":676},
                        \t{"code":"TT","phone":1868},
                        \t{"code":"TN","phone":216},
                        \t{"code":"TR","phone":90},
                        \t{"code":"TM","phone":993},
                        \t{"code":"TC","phone":1649},
                        \t{"code":"TV","phone":688},
                        \t{"code":"UG","phone":256},
                        \t{"code":"UA","phone":380},
                        \t{"code":"AE","phone":971},
                        \t{"code":"GB","phone":44},
                        \t{"code":"US","phone":1},
                        \t{"code":"UM","phone":1},
                        \t{"code":"UY","phone":598},
                        \t{"code":"UZ","phone":998},
                        \t{"code":"VU","phone":678},
                        \t{"code":"VE","phone":58},
                        \t{"code":"VN","phone":84},
                        \t{"code":"VG","phone":1284},
                        \t{"code":"VI","phone":1340},
                        \t{"code":"WF","phone":681},
                        \t{"code":"EH","phone":212},
                        \t{"code":"YE","phone":967},
                        \t{"code":"ZM","phone":260},
                        \t{"code":"ZW","phone":263}
                        ]""");
                // Linear scan where the first matching entry wins. Both sides are lowercased with
                // the default locale, so "US" matches "us".
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Every entry has both "code" and "phone", so getJSONObject, getString and
                    // getInt do not throw for this table; an entry missing a key would raise
                    // JSONException and fail the click through the catch below.
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // DeviceInfo.getCountryCode is called again for each entry checked, up to the
                    // whole table when nothing matches. A device whose country is HM matches an
                    // entry with phone 0, so it sends "0", the same text as a country missing from
                    // the table.
                    if (jsonObject.getString("code").toLowerCase().equals(DeviceInfo.getCountryCode(context).toLowerCase())) {
                        // The break stops at the first match, so later entries with the same code
                        // are never read.
                        phoneCode = jsonObject.getInt("phone");
                        break;
                    }
                }
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            // Sent as a decimal string: "1" for US, "44" for GB, and "0" when the device country
            // is not in the table.
            intent.putExtra(phoneKey, String.valueOf(phoneCode));
            // Both values are fixed strings, not numbers; the receiver gets the same text on every
            // launch.
            intent.putExtra(decode(-4700068698827L), "4.2");
            // Because the value is the string "10", the receiver has to read this extra as a
            // string; reading it as an int gives the default instead.
            intent.putExtra(decode(-4751608306379L), String.valueOf(10));
            // The language name is given in the default locale's own language, e.g. "English" or
            // "français".
            String language = Locale.getDefault().getDisplayLanguage();
            // getDisplayLanguage gives an empty string when the default locale has no language,
            // and that empty string is sent.
            intent.putExtra(decode(-4803147913931L), language);
            // Read fresh from the secure settings at each tap; if the setting is absent, getString
            // returns null and the extra carries null.
            String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            intent.putExtra(decode(-4854687521483L), android_id);
            // Values are forwarded from the intent that started VideoViewActivity; getStringExtra
            // gives null when an extra is absent, and that null is passed on unchanged.
            intent.putExtra(decode(-4889047259851L), VideoViewActivity.instance.getIntent().getStringExtra(decode(-4931996932811L)));
            intent.putExtra(decode(-4944881834699L), VideoViewActivity.instance.getIntent().getStringExtra(decode(-4996421442251L)));
            intent.putExtra(decode(-5017896278731L), VideoViewActivity.instance.getIntent().getStringExtra(decode(-5060845951691L)));
            intent.putExtra(decode(-5073730853579L), VideoViewActivity.instance.getIntent().getStringExtra(decode(-5120975493835L)));
            // Defaults to false when the launching intent lacks the flag.
            intent.putExtra(decode(-5138155363019L), VideoViewActivity.instance.getIntent().getBooleanExtra(decode(-5206874839755L), false));
            // ItemListAdapter's static index goes in with its own type, while this adapter's index
            // below goes as a decimal string, e.g. row 3 gives "3".
            intent.putExtra(decode(-5245529545419L), ItemListAdapter.selectedIndex);
            intent.putExtra(decode(-5279889283787L), String.valueOf(selectedIndex));
            // Only the first launch is guarded; if the fallback component also fails, its
            // exception propagates out of the click handler.
            try {
                // Launches from the static activity instance, not from the view's context.
                VideoViewActivity.instance.startActivity(intent);
            } catch (Exception e) {
                // Retry with the alternative component when the first one cannot be started
                intent.setComponent(new ComponentName(decode(-5318543989451L), decode(-5374378564299L)));
                // The retry sends the same intent with every extra already in place; only the
                // component changes, and the action and extras stay as set above.
                VideoViewActivity.instance.startActivity(intent);
            }
        }

        /**
         * Only records the position and launches nothing; a later click recomputes selectedIndex
         * from c() before reading it.
         */
        @Override
        public final boolean onLongClick(View v) {
            // Returning true consumes the long press, so no click follows it.
            selectedIndex = c();
            return true;
        }

        /**
         * The listeners go on the inner button rather than the item view, so taps and long presses
         * on the button drive onClick and onLongClick.
         */
        public CountryViewHolder(View itemView) {
            super(itemView);
            // The inflated row must contain button_text; if findViewById returns null, the
            // listener calls below throw NullPointerException.
            button = itemView.findViewById(R.id.button_text);
            // The holder itself is the listener, so the click handler reaches the outer adapter's
            // items, prefs and selectedIndex through the inner-class link.
            button.setOnClickListener(this);
            button.setOnLongClickListener(this);
        }
    }
}
