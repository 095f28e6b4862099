package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The Optional rules callers rest on: an absent value falls back, a present one does not. */
public class OptionalRulesTest {
  @Test
  public void absentOrGivesTheDefault() {
    assertEquals("", eaz.c(null).a(""));
    assertEquals(0L, Absent.INSTANCE.transform(input -> 1L).or(0L));
    assertSame(Absent.INSTANCE, eag.a);
    assertFalse(Optional.fromNullable(null).isPresent());
  }

  @Test
  public void presentOrGivesTheValue() {
    assertEquals("tour", Optional.of("tour").or(""));
    assertEquals(5, eaz.b("x").transform(input -> 5).b());
  }
}
