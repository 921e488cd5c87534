package alsatra.timesailor.animatedwatchface.a;

/**
 * @brief The foreground part of the watchface state. Currently this class only keeps a reference to its state.
 * 
 */
public class Foreground {
  final WatchState holder;
  
  /** 
   * Constructor 
   * @param aState that will hold this foreground. 
   * */
  public Foreground(WatchState aState) { holder = aState; }
}
