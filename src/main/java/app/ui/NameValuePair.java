/*
 * Holds a name and a value as public mutable strings, null until set.
 */
package app.ui;

public final class NameValuePair
{
    public String value;

    public String name;
}
