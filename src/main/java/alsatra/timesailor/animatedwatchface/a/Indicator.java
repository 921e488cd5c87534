package alsatra.timesailor.animatedwatchface.a;

/**
 * @brief the indicator holds a single progress value of the watchface.
 * 
 */
public class Indicator {

  /** the state that holds this instance */
  final WatchState holder;

  /** the indicator's progress */
  private int progress;

  /**
   * Constructor
   * 
   * @param aState
   *          state to hold indicator
   */
  public Indicator(WatchState aState) {
    // Set once; the owning state never changes after construction.
    holder = aState;
  }

  /**
   * Set progress of indicator
   * 
   * @param value
   *          the progress value
   */
  public void setProgress(int value) {
    // Any int is accepted; no range is enforced here.
    progress = value;
  }
}
