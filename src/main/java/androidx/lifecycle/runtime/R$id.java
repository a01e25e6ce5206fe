/*
 * Declares one integer Android resource ID as a compile-time constant.
 */
package androidx.lifecycle.runtime;

public abstract class R$id {
  public static final int view_tree_lifecycle_owner = 2131230926;
}
