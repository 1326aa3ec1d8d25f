// Stand-in for material's dropdown end icon of a text field.
package a7;

public class k_2 {
    // The stand-in fields carry no dropdown, so there is nothing to open.
    public void u() {
    }
}
