package app.util;

// The hidden-string decoder under another name.
public class StringDecoder extends strings.StringDecoder {
}
