package alsatra.timesailor.animatedwatchface.a;

/**
 * @brief the Margins class holds the margins of the watchface.
 * 
 */
public class Margins {
  final WatchState holder;

  /** the top margin */
  private float    top;
  
  /** the bottom margin */
  private float    bottom;

  /**
   * Constructor that sets the state holding this instance.
   * @param aState the state that holds this instance
   */
  public Margins(WatchState aState) {
    // Set once; the owning state never changes after construction.
    holder = aState;
  }

  /**
   * Set top margin
   * @param value the top margin
   */
  public void setTop(float value) {
    // Stored unchecked; nothing relates top and bottom to each other or to the height.
    top = value;
  }

  /**
   * Set bottom margin
   * @param value the bottom margin
   */
  public void setBottom(float value) {
    bottom = value;
  }
}
