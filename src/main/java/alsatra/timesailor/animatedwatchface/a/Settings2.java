package alsatra.timesailor.animatedwatchface.a;

import java.io.Serializable;

/**
 * {@code Settings2} class holds values of the watchface. This class implements
 * {@link java.io.Serializable} interface.
 * 
 */
public class Settings2 implements Serializable {
  /** the minimum value */
  private float minValue;

  /** the maximum value */
  private float maxValue;

  /** the start time */
  private long  startTime;

  /** the end time */
  private long  endTime;

  /** main title */
  private String    title;

  /** sub title */
  private String    subtitle;

  /**
   * Set minValue parameter.
   * 
   * @param value
   *          Minimum value
   */
  public void setMinValue(float value) {
    // No check against maxValue, so a minimum above the maximum is stored as given.
    minValue = value;
  }

  /**
   * Set the start time
   * 
   * @param value
   *          start time
   */
  public void setStartTime(long value) {
    // Stored as given; nothing here keeps startTime before endTime or fixes its unit.
    startTime = value;
  }
  
  /**
   * Set the title of watchface
   * 
   * @param value
   *          title to set
   */
  public void setTitle(String value) {
    // Any string, null included, is stored as is.
    title = value;
  }

  /**
   * Set the maximum value.
   * 
   * @param value
   *          the maximum value
   */
  public void setMaxValue(float value) {
    maxValue = value;
  }

  /**
   * Set the end time.
   * 
   * @param value
   *          the end time
   */
  public void setEndTime(long value) {
    endTime = value;
  }

  /**
   * Set the subtitle of the watchface
   * 
   * @param value
   *          the sub title to set
   */
  public void setSubtitle(String value) {
    subtitle = value;
  }
}
