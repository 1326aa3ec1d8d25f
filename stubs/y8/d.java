// Stand-in for Firebase's library-version component: the type the user-agent publisher collects.
package y8;

public final class d {
}
