package alsatra.timesailor.animatedwatchface.a;

/**
 * @brief The background part of the watchface state. Currently this class only keeps a reference to its state.
 * 
 */
public class Background {
  final WatchState holder;
  
  /**
   * Keeps only the back reference and holds no values of its own.
   */
  public Background(WatchState aState) { holder = aState; }
}
