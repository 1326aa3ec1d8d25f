// Stand-in for Glide's byte-array pool: handed to parsers and stream wrappers; nothing here draws from it.
package i2;

public final class b_2 {
}
