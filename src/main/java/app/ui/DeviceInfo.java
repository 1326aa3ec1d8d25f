/*
 * Works out a device's two-letter country code and puts it, as a dialling prefix, into a string
 * map along with app, language, device-id and installed-package version details. The static
 * getCountryCode tries its sources in a fixed order: the SIM's country, then either a
 * home-operator table lookup (CDMA) or the network's country, then the configured locale, and
 * finally the constant "us". getPhoneCode matches that code against an embedded table of dialling
 * prefixes. collectInfo calls getPhoneCode first and then adds the remaining entries. The only
 * shared state is the Context each instance holds, which both instance methods pass to framework
 * calls.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The instance methods need the Context given at construction, while getCountryCode is static and
 * can be called with any Context and no instance.
 */
public final class DeviceInfo {
    /**
     * Kept for the object's lifetime and used for system services, resources, settings and the
     * package manager. A null Context makes either instance method throw NullPointerException at
     * its first use, because collectInfo reaches getCountryCode through getPhoneCode before
     * anything else.
     */
    public final Context context;

    /**
     * Only stores the Context; no lookups happen until a method is called.
     */
    public DeviceInfo(Context context) {
        this.context = context;
    }

    /**
     * Returns the first source that yields exactly two characters, lower-cased with the default
     * locale. A value is returned on every path unless an exception escapes, so callers need no
     * null check.
     */
    public static String getCountryCode(Context context) {
        // "phone" is the value of Context.TELEPHONY_SERVICE. If the service is absent the whole
        // telephony block is skipped and the locale decides.
        TelephonyManager phone = (TelephonyManager) context.getSystemService("phone");
        if (phone != null) {
            String countryIso = phone.getSimCountryIso();
            // The exact-length test rejects missing or malformed values, so for example "US" gives
            // "us" while a null value moves on to the next source.
            if (countryIso != null && countryIso.length() == 2) {
                return countryIso.toLowerCase();
            }
            // CDMA phones: look the home operator's mobile country code up in the table of those
            // codes
            if (phone.getPhoneType() == 2) {
                // Reflective failures are swallowed, and countryIso still holds the SIM value that
                // already failed the length test. The check after this branch therefore fails as
                // well and the locale step decides.
                try {
                    // android.os.SystemProperties is not part of the public SDK, so it is reached
                    // by reflection rather than by a direct call.
                    Class<?> cls = Class.forName("android.os.SystemProperties");
                    // get is a static method, so the receiver passed to invoke is ignored. The
                    // property holds the home operator's numeric code, a country code followed by
                    // a network code.
                    String operatorNumeric = (String) cls.getMethod("get", String.class).invoke(cls, "ro.cdma.home.operator.numeric");
                    // The first three characters are the mobile country code, so "310004" gives
                    // 310. A value shorter than three characters becomes 0, which no table entry
                    // uses, so the loop below finds nothing.
                    int countryCodeGSM = (operatorNumeric == null || operatorNumeric.length() < 3 ? 0 : Integer.parseInt(operatorNumeric.substring(0, 3)));
                    // The table is parsed again on every call that reaches this branch. Each
                    // object maps a numeric "mcc" to an upper-case two-letter "code", and one
                    // country may own several mcc values.
                    JSONArray jsonArray = new JSONArray("[\n\t{\"code\":\"GR\",\"mcc\":202},\n\t{\"code\":\"NL\",\"mcc\":204},\n\t{\"code\":\"BE\",\"mcc\":206},\n\t{\"code\":\"FR\",\"mcc\":208},\n\t{\"code\":\"MC\",\"mcc\":212},\n\t{\"code\":\"AD\",\"mcc\":213},\n\t{\"code\":\"ES\",\"mcc\":214},\n\t{\"code\":\"HU\",\"mcc\":216},\n\t{\"code\":\"BA\",\"mcc\":218},\n\t{\"code\":\"HR\",\"mcc\":219},\n\t{\"code\":\"RS\",\"mcc\":220},\n\t{\"code\":\"XK\",\"mcc\":221},\n\t{\"code\":\"IT\",\"mcc\":222},\n\t{\"code\":\"VA\",\"mcc\":225},\n\t{\"code\":\"RO\",\"mcc\":226},\n\t{\"code\":\"CH\",\"mcc\":228},\n\t{\"code\":\"CZ\",\"mcc\":230},\n\t{\"code\":\"SK\",\"mcc\":231},\n\t{\"code\":\"AT\",\"mcc\":232},\n\t{\"code\":\"GB\",\"mcc\":234},\n\t{\"code\":\"GB\",\"mcc\":235},\n\t{\"code\":\"DK\",\"mcc\":238},\n\t{\"code\":\"SE\",\"mcc\":240},\n\t{\"code\":\"NO\",\"mcc\":242},\n\t{\"code\":\"FI\",\"mcc\":244},\n\t{\"code\":\"LT\",\"mcc\":246},\n\t{\"code\":\"LV\",\"mcc\":247},\n\t{\"code\":\"EE\",\"mcc\":248},\n\t{\"code\":\"RU\",\"mcc\":250},\n\t{\"code\":\"UA\",\"mcc\":255},\n\t{\"code\":\"BY\",\"mcc\":257},\n\t{\"code\":\"MD\",\"mcc\":259},\n\t{\"code\":\"PL\",\"mcc\":260},\n\t{\"code\":\"DE\",\"mcc\":262},\n\t{\"code\":\"GI\",\"mcc\":266},\n\t{\"code\":\"PT\",\"mcc\":268},\n\t{\"code\":\"LU\",\"mcc\":270},\n\t{\"code\":\"IE\",\"mcc\":272},\n\t{\"code\":\"IS\",\"mcc\":274},\n\t{\"code\":\"AL\",\"mcc\":276},\n\t{\"code\":\"MT\",\"mcc\":278},\n\t{\"code\":\"CY\",\"mcc\":280},\n\t{\"code\":\"GE\",\"mcc\":282},\n\t{\"code\":\"AM\",\"mcc\":283},\n\t{\"code\":\"BG\",\"mcc\":284},\n\t{\"code\":\"TR\",\"mcc\":286},\n\t{\"code\":\"FO\",\"mcc\":288},\n\t{\"code\":\"GL\",\"mcc\":290},\n\t{\"code\":\"SM\",\"mcc\":292},\n\t{\"code\":\"SI\",\"mcc\":293},\n\t{\"code\":\"MK\",\"mcc\":294},\n\t{\"code\":\"LI\",\"mcc\":295},\n\t{\"code\":\"ME\",\"mcc\":297},\n\t{\"code\":\"CA\",\"mcc\":302},\n\t{\"code\":\"PM\",\"mcc\":308},\n\t{\"code\":\"US\",\"mcc\":310},\n\t{\"code\":\"US\",\"mcc\":311},\n\t{\"code\":\"US\",\"mcc\":312},\n\t{\"code\":\"US\",\"mcc\":313},\n\t{\"code\":\"US\",\"mcc\":314},\n\t{\"code\":\"US\",\"mcc\":315},\n\t{\"code\":\"US\",\"mcc\":316},\n\t{\"code\":\"PR\",\"mcc\":330},\n\t{\"code\":\"VI\",\"mcc\":332},\n\t{\"code\":\"MX\",\"mcc\":334},\n\t{\"code\":\"JM\",\"mcc\":338},\n\t{\"code\":\"GP\",\"mcc\":340},\n\t{\"code\":\"BB\",\"mcc\":342},\n\t{\"code\":\"AG\",\"mcc\":344},\n\t{\"code\":\"KY\",\"mcc\":346},\n\t{\"code\":\"VG\",\"mcc\":348},\n\t{\"code\":\"BM\",\"mcc\":350},\n\t{\"code\":\"GD\",\"mcc\":352},\n\t{\"code\":\"MS\",\"mcc\":354},\n\t{\"code\":\"KN\",\"mcc\":356},\n\t{\"code\":\"LC\",\"mcc\":358},\n\t{\"code\":\"VC\",\"mcc\":360},\n\t{\"code\":\"CW\",\"mcc\":362},\n\t{\"code\":\"AW\",\"mcc\":363},\n\t{\"code\":\"BS\",\"mcc\":364},\n\t{\"code\":\"AI\",\"mcc\":365},\n\t{\"code\":\"DM\",\"mcc\":366},\n\t{\"code\":\"CU\",\"mcc\":368},\n\t{\"code\":\"DO\",\"mcc\":370},\n\t{\"code\":\"HT\",\"mcc\":372},\n\t{\"code\":\"TT\",\"mcc\":374},\n\t{\"code\":\"TC\",\"mcc\":376},\n\t{\"code\":\"AZ\",\"mcc\":400},\n\t{\"code\":\"KZ\",\"mcc\":401},\n\t{\"code\":\"BT\",\"mcc\":402},\n\t{\"code\":\"IN\",\"mcc\":404},\n\t{\"code\":\"IN\",\"mcc\":405},\n\t{\"code\":\"IN\",\"mcc\":406},\n\t{\"code\":\"PK\",\"mcc\":410},\n\t{\"code\":\"AF\",\"mcc\":412},\n\t{\"code\":\"LK\",\"mcc\":413},\n\t{\"code\":\"MM\",\"mcc\":414},\n\t{\"code\":\"LB\",\"mcc\":415},\n\t{\"code\":\"JO\",\"mcc\":416},\n\t{\"code\":\"SY\",\"mcc\":417},\n\t{\"code\":\"IQ\",\"mcc\":418},\n\t{\"code\":\"KW\",\"mcc\":419},\n\t{\"code\":\"SA\",\"mcc\":420},\n\t{\"code\":\"YE\",\"mcc\":421},\n\t{\"code\":\"OM\",\"mcc\":422},\n\t{\"code\":\"AE\",\"mcc\":424},\n\t{\"code\":\"IL\",\"mcc\":425},\n\t{\"code\":\"BH\",\"mcc\":426},\n\t{\"code\":\"QA\",\"mcc\":427},\n\t{\"code\":\"MN\",\"mcc\":428},\n\t{\"code\":\"NP\",\"mcc\":429},\n\t{\"code\":\"AE\",\"mcc\":430},\n\t{\"code\":\"AE\",\"mcc\":431},\n\t{\"code\":\"IR\",\"mcc\":432},\n\t{\"code\":\"UZ\",\"mcc\":434},\n\t{\"code\":\"TJ\",\"mcc\":436},\n\t{\"code\":\"KG\",\"mcc\":437},\n\t{\"code\":\"TM\",\"mcc\":438},\n\t{\"code\":\"JP\",\"mcc\":440},\n\t{\"code\":\"JP\",\"mcc\":441},\n\t{\"code\":\"KR\",\"mcc\":450},\n\t{\"code\":\"VN\",\"mcc\":452},\n\t{\"code\":\"HK\",\"mcc\":454},\n\t{\"code\":\"MO\",\"mcc\":455},\n\t{\"code\":\"KH\",\"mcc\":456},\n\t{\"code\":\"LA\",\"mcc\":457},\n\t{\"code\":\"CN\",\"mcc\":460},\n\t{\"code\":\"CN\",\"mcc\":461},\n\t{\"code\":\"TW\",\"mcc\":466},\n\t{\"code\":\"KP\",\"mcc\":467},\n\t{\"code\":\"BD\",\"mcc\":470},\n\t{\"code\":\"MV\",\"mcc\":472},\n\t{\"code\":\"MY\",\"mcc\":502},\n\t{\"code\":\"AU\",\"mcc\":505},\n\t{\"code\":\"ID\",\"mcc\":510},\n\t{\"code\":\"TL\",\"mcc\":514},\n\t{\"code\":\"PH\",\"mcc\":515},\n\t{\"code\":\"TH\",\"mcc\":520},\n\t{\"code\":\"SG\",\"mcc\":525},\n\t{\"code\":\"BN\",\"mcc\":528},\n\t{\"code\":\"NZ\",\"mcc\":530},\n\t{\"code\":\"NR\",\"mcc\":536},\n\t{\"code\":\"PG\",\"mcc\":537},\n\t{\"code\":\"TO\",\"mcc\":539},\n\t{\"code\":\"SB\",\"mcc\":540},\n\t{\"code\":\"VU\",\"mcc\":541},\n\t{\"code\":\"FJ\",\"mcc\":542},\n\t{\"code\":\"WF\",\"mcc\":543},\n\t{\"code\":\"AS\",\"mcc\":544},\n\t{\"code\":\"KI\",\"mcc\":545},\n\t{\"code\":\"NC\",\"mcc\":546},\n\t{\"code\":\"PF\",\"mcc\":547},\n\t{\"code\":\"CK\",\"mcc\":548},\n\t{\"code\":\"WS\",\"mcc\":549},\n\t{\"code\":\"FM\",\"mcc\":550},\n\t{\"code\":\"MH\",\"mcc\":551},\n\t{\"code\":\"PW\",\"mcc\":552},\n\t{\"code\":\"TV\",\"mcc\":553},\n\t{\"code\":\"NU\",\"mcc\":555},\n\t{\"code\":\"EG\",\"mcc\":602},\n\t{\"code\":\"DZ\",\"mcc\":603},\n\t{\"code\":\"MA\",\"mcc\":604},\n\t{\"code\":\"TN\",\"mcc\":605},\n\t{\"code\":\"LY\",\"mcc\":606},\n\t{\"code\":\"GM\",\"mcc\":607},\n\t{\"code\":\"SN\",\"mcc\":608},\n\t{\"code\":\"MR\",\"mcc\":609},\n\t{\"code\":\"ML\",\"mcc\":610},\n\t{\"code\":\"GN\",\"mcc\":611},\n\t{\"code\":\"CI\",\"mcc\":612},\n\t{\"code\":\"BF\",\"mcc\":613},\n\t{\"code\":\"NE\",\"mcc\":614},\n\t{\"code\":\"TG\",\"mcc\":615},\n\t{\"code\":\"BJ\",\"mcc\":616},\n\t{\"code\":\"MU\",\"mcc\":617},\n\t{\"code\":\"LR\",\"mcc\":618},\n\t{\"code\":\"SL\",\"mcc\":619},\n\t{\"code\":\"GH\",\"mcc\":620},\n\t{\"code\":\"NG\",\"mcc\":621},\n\t{\"code\":\"TD\",\"mcc\":622},\n\t{\"code\":\"CF\",\"mcc\":623},\n\t{\"code\":\"CM\",\"mcc\":624},\n\t{\"code\":\"CV\",\"mcc\":625},\n\t{\"code\":\"ST\",\"mcc\":626},\n\t{\"code\":\"GQ\",\"mcc\":627},\n\t{\"code\":\"GA\",\"mcc\":628},\n\t{\"code\":\"CG\",\"mcc\":629},\n\t{\"code\":\"CD\",\"mcc\":630},\n\t{\"code\":\"AO\",\"mcc\":631},\n\t{\"code\":\"GW\",\"mcc\":632},\n\t{\"code\":\"SC\",\"mcc\":633},\n\t{\"code\":\"SD\",\"mcc\":634},\n\t{\"code\":\"RW\",\"mcc\":635},\n\t{\"code\":\"ET\",\"mcc\":636},\n\t{\"code\":\"SO\",\"mcc\":637},\n\t{\"code\":\"DJ\",\"mcc\":638},\n\t{\"code\":\"KE\",\"mcc\":639},\n\t{\"code\":\"TZ\",\"mcc\":640},\n\t{\"code\":\"UG\",\"mcc\":641},\n\t{\"code\":\"BI\",\"mcc\":642},\n\t{\"code\":\"MZ\",\"mcc\":643},\n\t{\"code\":\"ZM\",\"mcc\":645},\n\t{\"code\":\"MG\",\"mcc\":646},\n\t{\"code\":\"RE\",\"mcc\":647},\n\t{\"code\":\"ZW\",\"mcc\":648},\n\t{\"code\":\"NA\",\"mcc\":649},\n\t{\"code\":\"MW\",\"mcc\":650},\n\t{\"code\":\"LS\",\"mcc\":651},\n\t{\"code\":\"BW\",\"mcc\":652},\n\t{\"code\":\"SZ\",\"mcc\":653},\n\t{\"code\":\"KM\",\"mcc\":654},\n\t{\"code\":\"ZA\",\"mcc\":655},\n\t{\"code\":\"ER\",\"mcc\":657},\n\t{\"code\":\"SH\",\"mcc\":658},\n\t{\"code\":\"SS\",\"mcc\":659},\n\t{\"code\":\"BZ\",\"mcc\":702},\n\t{\"code\":\"GT\",\"mcc\":704},\n\t{\"code\":\"SV\",\"mcc\":706},\n\t{\"code\":\"HN\",\"mcc\":708},\n\t{\"code\":\"NI\",\"mcc\":710},\n\t{\"code\":\"CR\",\"mcc\":712},\n\t{\"code\":\"PA\",\"mcc\":714},\n\t{\"code\":\"PE\",\"mcc\":716},\n\t{\"code\":\"AR\",\"mcc\":722},\n\t{\"code\":\"BR\",\"mcc\":724},\n\t{\"code\":\"CL\",\"mcc\":730},\n\t{\"code\":\"CO\",\"mcc\":732},\n\t{\"code\":\"VE\",\"mcc\":734},\n\t{\"code\":\"BO\",\"mcc\":736},\n\t{\"code\":\"GY\",\"mcc\":738},\n\t{\"code\":\"EC\",\"mcc\":740},\n\t{\"code\":\"GF\",\"mcc\":742},\n\t{\"code\":\"PY\",\"mcc\":744},\n\t{\"code\":\"SR\",\"mcc\":746},\n\t{\"code\":\"UY\",\"mcc\":748},\n\t{\"code\":\"FK\",\"mcc\":750}\n]");
                    // The scan is in array order and the first entry with an equal "mcc" wins;
                    // each code is listed once, so 262 resolves to "DE" and 310 to 316 all
                    // resolve to "US".
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject country = jsonArray.getJSONObject(i);
                        if (country.getInt("mcc") == countryCodeGSM) {
                            // Lower-cased to match the other return paths, so "DE" comes back as
                            // "de".
                            return country.getString("code").toLowerCase();
                        }
                    }
                } catch (JSONException exception) {
                    // A JSONException can only come from parsing the embedded literal or from
                    // reading its fields, so it is rethrown unchecked instead of being treated as
                    // a missing country.
                    throw new RuntimeException(exception);
                } catch (ClassNotFoundException ignored) {
                } catch (NoSuchMethodException ignored) {
                } catch (IllegalAccessException ignored) {
                } catch (InvocationTargetException ignored) {
                } catch (NullPointerException ignored) {
                }
            } else {
                // Non-CDMA phones fall back to the country ISO of the network the phone is
                // registered on. That value then goes through the same two-letter test below.
                countryIso = phone.getNetworkCountryIso();
            }
            // Reached by the non-CDMA path and by a CDMA lookup that found no matching mcc. In the
            // second case this still tests the SIM value, which fails again.
            if (countryIso != null && countryIso.length() == 2) {
                return countryIso.toLowerCase();
            }
        }
        String country;
        // Configuration.getLocales only exists from API 24 (N). Older releases offer just the
        // single locale field read in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the region is taken through the helper call on the configuration's
            // locale list.
            country = androidx.appcompat.widget.v.m(context.getResources().getConfiguration().getLocales()).getCountry();
        } else {
            // The Configuration.locale field is deprecated but is the only per-configuration
            // locale on releases before N.
            country = context.getResources().getConfiguration().locale.getCountry();
        }
        // A locale with a language but no region, such as plain English, fails this test and falls
        // through to the default.
        if (country.length() == 2) {
            return country.toLowerCase();
        }
        // Final fallback when the SIM, the network or operator, and the locale all give no
        // two-letter code.
        return "us";
    }


    /**
     * Builds a new raw HashMap on every call, with the same seven keys each time, and all values
     * added as Strings. The dialling code is computed first, so any failure in the country lookup
     * surfaces before the other entries are read.
     */
    public final HashMap collectInfo() {
        // Stays 0 when the package lookup below fails, so "versionCodePlayer" then reads "0".
        int versionCode = 0;
        String versionName;
        HashMap hashMap = new HashMap();
        // The dialling prefix as text. A resolved "gb" gives "44", and a country missing from the
        // table gives "0".
        hashMap.put("code", String.valueOf(getPhoneCode()));
        // Fixed literals, not read from the package manager, so they do not follow this app's
        // build settings.
        hashMap.put("versionName", "4.2");
        hashMap.put("versionCode", String.valueOf(10));
        // The language name as displayed in the default locale, for example "English" for an
        // English default or "Deutsch" for a German one.
        hashMap.put("getLanguage", Locale.getDefault().getDisplayLanguage());
        Context context = this.context;
        // Settings.Secure ANDROID_ID, read through the held context's content resolver.
        hashMap.put("idPhone", Settings.Secure.getString(context.getContentResolver(), "android_id"));
        // Fallback version name used when the package is not found.
        String str = "";
        try {
            // Looks up another installed package by a fixed name with no flags.
            // NameNotFoundException means the package manager could not find that package for this
            // app.
            versionName = context.getPackageManager().getPackageInfo("com.video.go", 0).versionName;
        } catch (PackageManager.NameNotFoundException exception) {
            versionName = str;
        }
        // Either the package's versionName or the fallback string from above.
        hashMap.put("versionNamePlayer", versionName);
        try {
            // A second, separate lookup for the same package. It reads the int versionCode field,
            // and a failure here leaves the default 0 in place.
            versionCode = context.getPackageManager().getPackageInfo("com.video.go", 0).versionCode;
        } catch (PackageManager.NameNotFoundException exception) {
        }
        // Converted to text so that every value in the map is a String.
        hashMap.put("versionCodePlayer", String.valueOf(versionCode));
        return hashMap;
    }

    /**
     * Resolves the current country code to its international dialling prefix by a linear scan of
     * an embedded table, and returns 0 when no entry matches.
     */
    public final int getPhoneCode() {
        try {
            // Entries are keyed by upper-case "code", and several codes share one prefix, for
            // example "US", "CA" and "SX" all map to 1. The match is on the code, so the shared
            // prefixes never clash.
            JSONArray countries = new JSONArray("[\n\t{\"code\":\"AF\",\"phone\":93},\n\t{\"code\":\"AX\",\"phone\":358},\n\t{\"code\":\"AL\",\"phone\":355},\n\t{\"code\":\"DZ\",\"phone\":213},\n\t{\"code\":\"AS\",\"phone\":1684},\n\t{\"code\":\"AD\",\"phone\":376},\n\t{\"code\":\"AO\",\"phone\":244},\n\t{\"code\":\"AI\",\"phone\":1264},\n\t{\"code\":\"AQ\",\"phone\":672},\n\t{\"code\":\"AG\",\"phone\":1268},\n\t{\"code\":\"AR\",\"phone\":54},\n\t{\"code\":\"AM\",\"phone\":374},\n\t{\"code\":\"AW\",\"phone\":297},\n\t{\"code\":\"AU\",\"phone\":61},\n\t{\"code\":\"AT\",\"phone\":43},\n\t{\"code\":\"AZ\",\"phone\":994},\n\t{\"code\":\"BS\",\"phone\":1242},\n\t{\"code\":\"BH\",\"phone\":973},\n\t{\"code\":\"BD\",\"phone\":880},\n\t{\"code\":\"BB\",\"phone\":1246},\n\t{\"code\":\"BY\",\"phone\":375},\n\t{\"code\":\"BE\",\"phone\":32},\n\t{\"code\":\"BZ\",\"phone\":501},\n\t{\"code\":\"BJ\",\"phone\":229},\n\t{\"code\":\"BM\",\"phone\":1441},\n\t{\"code\":\"BT\",\"phone\":975},\n\t{\"code\":\"BO\",\"phone\":591},\n\t{\"code\":\"BQ\",\"phone\":599},\n\t{\"code\":\"BA\",\"phone\":387},\n\t{\"code\":\"BW\",\"phone\":267},\n\t{\"code\":\"BV\",\"phone\":55},\n\t{\"code\":\"BR\",\"phone\":55},\n\t{\"code\":\"IO\",\"phone\":246},\n\t{\"code\":\"BN\",\"phone\":673},\n\t{\"code\":\"BG\",\"phone\":359},\n\t{\"code\":\"BF\",\"phone\":226},\n\t{\"code\":\"BI\",\"phone\":257},\n\t{\"code\":\"KH\",\"phone\":855},\n\t{\"code\":\"CM\",\"phone\":237},\n\t{\"code\":\"CA\",\"phone\":1},\n\t{\"code\":\"CV\",\"phone\":238},\n\t{\"code\":\"KY\",\"phone\":1345},\n\t{\"code\":\"CF\",\"phone\":236},\n\t{\"code\":\"TD\",\"phone\":235},\n\t{\"code\":\"CL\",\"phone\":56},\n\t{\"code\":\"CN\",\"phone\":86},\n\t{\"code\":\"CX\",\"phone\":61},\n\t{\"code\":\"CC\",\"phone\":672},\n\t{\"code\":\"CO\",\"phone\":57},\n\t{\"code\":\"KM\",\"phone\":269},\n\t{\"code\":\"CG\",\"phone\":242},\n\t{\"code\":\"CD\",\"phone\":243},\n\t{\"code\":\"CK\",\"phone\":682},\n\t{\"code\":\"CR\",\"phone\":506},\n\t{\"code\":\"CI\",\"phone\":225},\n\t{\"code\":\"HR\",\"phone\":385},\n\t{\"code\":\"CU\",\"phone\":53},\n\t{\"code\":\"CW\",\"phone\":599},\n\t{\"code\":\"CY\",\"phone\":357},\n\t{\"code\":\"CZ\",\"phone\":420},\n\t{\"code\":\"DK\",\"phone\":45},\n\t{\"code\":\"DJ\",\"phone\":253},\n\t{\"code\":\"DM\",\"phone\":1767},\n\t{\"code\":\"DO\",\"phone\":1809},\n\t{\"code\":\"EC\",\"phone\":593},\n\t{\"code\":\"EG\",\"phone\":20},\n\t{\"code\":\"SV\",\"phone\":503},\n\t{\"code\":\"GQ\",\"phone\":240},\n\t{\"code\":\"ER\",\"phone\":291},\n\t{\"code\":\"EE\",\"phone\":372},\n\t{\"code\":\"ET\",\"phone\":251},\n\t{\"code\":\"FK\",\"phone\":500},\n\t{\"code\":\"FO\",\"phone\":298},\n\t{\"code\":\"FJ\",\"phone\":679},\n\t{\"code\":\"FI\",\"phone\":358},\n\t{\"code\":\"FR\",\"phone\":33},\n\t{\"code\":\"GF\",\"phone\":594},\n\t{\"code\":\"PF\",\"phone\":689},\n\t{\"code\":\"TF\",\"phone\":262},\n\t{\"code\":\"GA\",\"phone\":241},\n\t{\"code\":\"GM\",\"phone\":220},\n\t{\"code\":\"GE\",\"phone\":995},\n\t{\"code\":\"DE\",\"phone\":49},\n\t{\"code\":\"GH\",\"phone\":233},\n\t{\"code\":\"GI\",\"phone\":350},\n\t{\"code\":\"GR\",\"phone\":30},\n\t{\"code\":\"GL\",\"phone\":299},\n\t{\"code\":\"GD\",\"phone\":1473},\n\t{\"code\":\"GP\",\"phone\":590},\n\t{\"code\":\"GU\",\"phone\":1671},\n\t{\"code\":\"GT\",\"phone\":502},\n\t{\"code\":\"GG\",\"phone\":44},\n\t{\"code\":\"GN\",\"phone\":224},\n\t{\"code\":\"GW\",\"phone\":245},\n\t{\"code\":\"GY\",\"phone\":592},\n\t{\"code\":\"HT\",\"phone\":509},\n\t{\"code\":\"HM\",\"phone\":0},\n\t{\"code\":\"VA\",\"phone\":39},\n\t{\"code\":\"HN\",\"phone\":504},\n\t{\"code\":\"HK\",\"phone\":852},\n\t{\"code\":\"HU\",\"phone\":36},\n\t{\"code\":\"IS\",\"phone\":354},\n\t{\"code\":\"IN\",\"phone\":91},\n\t{\"code\":\"ID\",\"phone\":62},\n\t{\"code\":\"IR\",\"phone\":98},\n\t{\"code\":\"IQ\",\"phone\":964},\n\t{\"code\":\"IE\",\"phone\":353},\n\t{\"code\":\"IM\",\"phone\":44},\n\t{\"code\":\"IL\",\"phone\":972},\n\t{\"code\":\"IT\",\"phone\":39},\n\t{\"code\":\"JM\",\"phone\":1876},\n\t{\"code\":\"JP\",\"phone\":81},\n\t{\"code\":\"JE\",\"phone\":44},\n\t{\"code\":\"JO\",\"phone\":962},\n\t{\"code\":\"KZ\",\"phone\":7},\n\t{\"code\":\"KE\",\"phone\":254},\n\t{\"code\":\"KI\",\"phone\":686},\n\t{\"code\":\"KP\",\"phone\":850},\n\t{\"code\":\"KR\",\"phone\":82},\n\t{\"code\":\"XK\",\"phone\":381},\n\t{\"code\":\"KW\",\"phone\":965},\n\t{\"code\":\"KG\",\"phone\":996},\n\t{\"code\":\"LA\",\"phone\":856},\n\t{\"code\":\"LV\",\"phone\":371},\n\t{\"code\":\"LB\",\"phone\":961},\n\t{\"code\":\"LS\",\"phone\":266},\n\t{\"code\":\"LR\",\"phone\":231},\n\t{\"code\":\"LY\",\"phone\":218},\n\t{\"code\":\"LI\",\"phone\":423},\n\t{\"code\":\"LT\",\"phone\":370},\n\t{\"code\":\"LU\",\"phone\":352},\n\t{\"code\":\"MO\",\"phone\":853},\n\t{\"code\":\"MK\",\"phone\":389},\n\t{\"code\":\"MG\",\"phone\":261},\n\t{\"code\":\"MW\",\"phone\":265},\n\t{\"code\":\"MY\",\"phone\":60},\n\t{\"code\":\"MV\",\"phone\":960},\n\t{\"code\":\"ML\",\"phone\":223},\n\t{\"code\":\"MT\",\"phone\":356},\n\t{\"code\":\"MH\",\"phone\":692},\n\t{\"code\":\"MQ\",\"phone\":596},\n\t{\"code\":\"MR\",\"phone\":222},\n\t{\"code\":\"MU\",\"phone\":230},\n\t{\"code\":\"YT\",\"phone\":262},\n\t{\"code\":\"MX\",\"phone\":52},\n\t{\"code\":\"FM\",\"phone\":691},\n\t{\"code\":\"MD\",\"phone\":373},\n\t{\"code\":\"MC\",\"phone\":377},\n\t{\"code\":\"MN\",\"phone\":976},\n\t{\"code\":\"ME\",\"phone\":382},\n\t{\"code\":\"MS\",\"phone\":1664},\n\t{\"code\":\"MA\",\"phone\":212},\n\t{\"code\":\"MZ\",\"phone\":258},\n\t{\"code\":\"MM\",\"phone\":95},\n\t{\"code\":\"NA\",\"phone\":264},\n\t{\"code\":\"NR\",\"phone\":674},\n\t{\"code\":\"NP\",\"phone\":977},\n\t{\"code\":\"NL\",\"phone\":31},\n\t{\"code\":\"AN\",\"phone\":599},\n\t{\"code\":\"NC\",\"phone\":687},\n\t{\"code\":\"NZ\",\"phone\":64},\n\t{\"code\":\"NI\",\"phone\":505},\n\t{\"code\":\"NE\",\"phone\":227},\n\t{\"code\":\"NG\",\"phone\":234},\n\t{\"code\":\"NU\",\"phone\":683},\n\t{\"code\":\"NF\",\"phone\":672},\n\t{\"code\":\"MP\",\"phone\":1670},\n\t{\"code\":\"NO\",\"phone\":47},\n\t{\"code\":\"OM\",\"phone\":968},\n\t{\"code\":\"PK\",\"phone\":92},\n\t{\"code\":\"PW\",\"phone\":680},\n\t{\"code\":\"PS\",\"phone\":970},\n\t{\"code\":\"PA\",\"phone\":507},\n\t{\"code\":\"PG\",\"phone\":675},\n\t{\"code\":\"PY\",\"phone\":595},\n\t{\"code\":\"PE\",\"phone\":51},\n\t{\"code\":\"PH\",\"phone\":63},\n\t{\"code\":\"PN\",\"phone\":64},\n\t{\"code\":\"PL\",\"phone\":48},\n\t{\"code\":\"PT\",\"phone\":351},\n\t{\"code\":\"PR\",\"phone\":1787},\n\t{\"code\":\"QA\",\"phone\":974},\n\t{\"code\":\"RE\",\"phone\":262},\n\t{\"code\":\"RO\",\"phone\":40},\n\t{\"code\":\"RU\",\"phone\":7},\n\t{\"code\":\"RW\",\"phone\":250},\n\t{\"code\":\"BL\",\"phone\":590},\n\t{\"code\":\"SH\",\"phone\":290},\n\t{\"code\":\"KN\",\"phone\":1869},\n\t{\"code\":\"LC\",\"phone\":1758},\n\t{\"code\":\"MF\",\"phone\":590},\n\t{\"code\":\"PM\",\"phone\":508},\n\t{\"code\":\"VC\",\"phone\":1784},\n\t{\"code\":\"WS\",\"phone\":685},\n\t{\"code\":\"SM\",\"phone\":378},\n\t{\"code\":\"ST\",\"phone\":239},\n\t{\"code\":\"SA\",\"phone\":966},\n\t{\"code\":\"SN\",\"phone\":221},\n\t{\"code\":\"RS\",\"phone\":381},\n\t{\"code\":\"CS\",\"phone\":381},\n\t{\"code\":\"SC\",\"phone\":248},\n\t{\"code\":\"SL\",\"phone\":232},\n\t{\"code\":\"SG\",\"phone\":65},\n\t{\"code\":\"SX\",\"phone\":1},\n\t{\"code\":\"SK\",\"phone\":421},\n\t{\"code\":\"SI\",\"phone\":386},\n\t{\"code\":\"SB\",\"phone\":677},\n\t{\"code\":\"SO\",\"phone\":252},\n\t{\"code\":\"ZA\",\"phone\":27},\n\t{\"code\":\"GS\",\"phone\":500},\n\t{\"code\":\"SS\",\"phone\":211},\n\t{\"code\":\"ES\",\"phone\":34},\n\t{\"code\":\"LK\",\"phone\":94},\n\t{\"code\":\"SD\",\"phone\":249},\n\t{\"code\":\"SR\",\"phone\":597},\n\t{\"code\":\"SJ\",\"phone\":47},\n\t{\"code\":\"SZ\",\"phone\":268},\n\t{\"code\":\"SE\",\"phone\":46},\n\t{\"code\":\"CH\",\"phone\":41},\n\t{\"code\":\"SY\",\"phone\":963},\n\t{\"code\":\"TW\",\"phone\":886},\n\t{\"code\":\"TJ\",\"phone\":992},\n\t{\"code\":\"TZ\",\"phone\":255},\n\t{\"code\":\"TH\",\"phone\":66},\n\t{\"code\":\"TL\",\"phone\":670},\n\t{\"code\":\"TG\",\"phone\":228},\n\t{\"code\":\"TK\",\"phone\":690},\n\t{\"code\":\"TO\",\"phone\":676},\n\t{\"code\":\"TT\",\"phone\":1868},\n\t{\"code\":\"TN\",\"phone\":216},\n\t{\"code\":\"TR\",\"phone\":90},\n\t{\"code\":\"TM\",\"phone\":993},\n\t{\"code\":\"TC\",\"phone\":1649},\n\t{\"code\":\"TV\",\"phone\":688},\n\t{\"code\":\"UG\",\"phone\":256},\n\t{\"code\":\"UA\",\"phone\":380},\n\t{\"code\":\"AE\",\"phone\":971},\n\t{\"code\":\"GB\",\"phone\":44},\n\t{\"code\":\"US\",\"phone\":1},\n\t{\"code\":\"UM\",\"phone\":1},\n\t{\"code\":\"UY\",\"phone\":598},\n\t{\"code\":\"UZ\",\"phone\":998},\n\t{\"code\":\"VU\",\"phone\":678},\n\t{\"code\":\"VE\",\"phone\":58},\n\t{\"code\":\"VN\",\"phone\":84},\n\t{\"code\":\"VG\",\"phone\":1284},\n\t{\"code\":\"VI\",\"phone\":1340},\n\t{\"code\":\"WF\",\"phone\":681},\n\t{\"code\":\"EH\",\"phone\":212},\n\t{\"code\":\"YE\",\"phone\":967},\n\t{\"code\":\"ZM\",\"phone\":260},\n\t{\"code\":\"ZW\",\"phone\":263}\n]");
            for (int i = 0; i < countries.length(); i++) {
                JSONObject country = countries.getJSONObject(i);
                // Both sides are lower-cased, so the table's "GB" matches the "gb" from
                // getCountryCode. getCountryCode is called again for each entry compared, and "gb"
                // scans forward until the "GB" entry and returns 44.
                if (country.getString("code").toLowerCase().equals(getCountryCode(this.context).toLowerCase())) {
                    // The first matching entry wins, and its "phone" number is returned as stored.
                    return country.getInt("phone");
                }
            }
            // Also what the "HM" entry holds as its prefix, so a caller sees the same 0 for that
            // country as for no match.
            return 0;
        } catch (JSONException e) {
            // JSON errors here can only come from the embedded literal, and are wrapped unchecked
            // just as in getCountryCode.
            throw new RuntimeException(e);
        }
    }
}
