/*
 * Holds BR ids; 0 is _all, the only id the mapper names.
 */
package p2j.evolv.com.p2j_v2;

public class BR {
  public static final int _all = 0;
}
