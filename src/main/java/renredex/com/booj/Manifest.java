/*
 * Exposes one custom permission name as a String constant inside a nested permission class.
 */
package renredex.com.booj;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.renredex.bellator.permission.C2D_MESSAGE";
  }
}
