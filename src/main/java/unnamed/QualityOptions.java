/*
 * Two fixed lists for levels 2, 3 and 4; they differ only in level 3's resource id.
 */
package unnamed;

public final class QualityOptions {
  public static final QualityOption[] primary = new QualityOption[]{
          new QualityOption(2, 2131886900), new QualityOption(3, 2131886894), new QualityOption(4, 2131886897)
  };

  public static final QualityOption[] secondary = new QualityOption[]{
          new QualityOption(2, 2131886900), new QualityOption(3, 2131886895), new QualityOption(4, 2131886897)
  };
}
