// Stand-in for the transport library's payload encoding: a named encoding such as "proto".
package app.encoding;

public class Source {
    public final String name;

    public Source(String name) {
        this.name = name;
    }
}
