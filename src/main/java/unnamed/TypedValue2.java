/*
 * Immutable value with a numeric kind, a weight and an optional extra string. The factories fix
 * kind and weight: ofKind gives 2 with weight 0; ofWeight gives 3 with the given weight; ofExtra
 * and ofSimple give 6 with weight 1, and ofSimple leaves extra null; empty() gives kind 1 with
 * value "".
 */
package unnamed;

public final class TypedValue2
{
  public final int kind;
  public final String value;
  public final String extra;
  public final float weight;
  
  public TypedValue2(String paramString1, int paramInt, float paramFloat, String paramString2)
  {
    value = paramString1;
    kind = paramInt;
    weight = paramFloat;
    extra = paramString2;
  }
  
  public static TypedValue2 ofWeight(String paramString, float paramFloat)
  {
    return new TypedValue2(paramString, 3, paramFloat, null);
  }
  
  public static TypedValue2 ofSimple(String paramString)
  {
    return ofExtra(paramString, null);
  }
  
  public static TypedValue2 ofExtra(String paramString1, String paramString2)
  {
    return new TypedValue2(paramString1, 6, 1.0F, paramString2);
  }
  
  public static TypedValue2 ofKind(String paramString)
  {
    return new TypedValue2(paramString, 2, 0.0F, null);
  }
  
  public static TypedValue2 empty()
  {
    return new TypedValue2("", 1, 0.0F, null);
  }
}
