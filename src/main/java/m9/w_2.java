package m9;

// The hidden-string decoder under another name.
public class w_2 extends strings.StringDecoder {

    public static String y(long key) {
        return decode(key);
    }
}
