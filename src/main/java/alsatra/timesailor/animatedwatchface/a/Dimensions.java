package alsatra.timesailor.animatedwatchface.a;

/**
 * @brief The dimensions class holds the parameters that refer to the watchface dimensions.
 * 
 */
public class Dimensions {
  /**
   * Back reference to the owning state, set once in the constructor.
   */
  final WatchState holder;

  /** this watchface's width */
  private float    width;

  /** this watchface's height */
  private float    height;

  /** this watchface's depth */
  private float    depth;

  /**
   * Constructor
   * @param aState the class that will house this instance. 
   */
  public Dimensions(WatchState aState) {
    holder = aState;
  }

  /**
   * Get width of watchface.
   * @return width
   */
  public float getWidth() {
    // Only width has a getter; height and depth can be set but not read outside this class.
    return this.width;
  }

  /**
   * Set the width of watchface.
   * @param value the watchface's width
   */
  public void setWidth(float value) {
    // Stored unchecked, so zero or negative sizes pass through.
    this.width = value;
  }

  /**
   * Set the height of watchface.
   * @param value the watchface's height
   */
  public void setHeight(float value) {
    this.height = value;
  }

  /**
   * Set the depth of watchface.
   * @param value the watchface's depth
   */
  public void setDepth(float value) {
    this.depth = value;
  }
}
