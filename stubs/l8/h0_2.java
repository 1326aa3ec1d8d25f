// Stand-in for an in-app messaging callback holder whose listener type the shared handler only declares.
package l8;

public interface h0_2 {
    interface b_2 {
    }
}
