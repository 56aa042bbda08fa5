/*
 * Tests three things about TimeRange: reading its properties by name and by Property, with and
 * without a locale; equals and hashCode; and getType through the name registry. It uses
 * constructors taking (start, end), (start, end, timestamp) and (start, end, timestamp, focus).
 */
package com.raldaro.forge.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.Date;
import java.util.Locale;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class TimeRangeTest {
  /**
   * Fixed millisecond dates; focus at 1500 lies between start at 1000 and end at 2000.
   */
  private final Date start = new Date(1000);
  private final Date end = new Date(2000);
  private final Date focus = new Date(1500);

  @AfterEach
  void uninstall() {
    TestRegistry.uninstall();
  }

  @Test
  void propertiesAreStartEndAndFocus() {
    TimeRange range = new TimeRange(start, end, new Date(), focus);
    // The mock answers only getName, so a lookup by Property is expected to go by its name
    // "focus".
    Property property = mock(Property.class);
    when(property.getName()).thenReturn("focus");

    assertSame(start, range.get("start"));
    assertSame(end, range.get("end", Locale.ROOT));
    assertSame(focus, range.get(property));
    assertSame(focus, range.get(property, Locale.ROOT));
    // Timestamp is a constructor argument, yet the test expects no property of that name.
    assertNull(range.get("timestamp"));
  }

  @Test
  void equalityIgnoresTimestampButSeesFocus() {
    // The two ranges differ only in timestamp (1 versus 2), so they must be equal and share a hash
    // code.
    TimeRange range = new TimeRange(start, end, new Date(1));
    TimeRange later = new TimeRange(start, end, new Date(2));

    assertEquals(range, later);
    assertEquals(range.hashCode(), later.hashCode());
    // Adding a focus to otherwise identical arguments must make the ranges unequal.
    assertNotEquals(range, new TimeRange(start, end, new Date(1), focus));
  }

  @Test
  void typeIsTheRegistrysTimeRange() {
    Type type = mock(Type.class);
    // getType is expected to return whatever the registry holds under "forge.lang.TimeRange".
    TestRegistry.install("forge.lang.TimeRange", type);

    assertSame(type, new TimeRange(start, end).getType());
  }
}
