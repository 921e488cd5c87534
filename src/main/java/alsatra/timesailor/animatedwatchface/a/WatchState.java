package alsatra.timesailor.animatedwatchface.a;

/**
 * {@code WatchState} class groups the parts that define the state of the watchface: the settings, display, dimensions,
 * margins, background, foreground and indicator.
 * 
 */
public class WatchState {
  
  /** the watchface settings */
  public Settings2    settings;
  
  /** display features */
  public Display   display    = new Display(this);
  
  /** dimension features */
  public Dimensions dimensions = new Dimensions(this);
  
  /** margin features */
  public Margins   margins    = new Margins(this);
  
  /** background features */
  public Background background = new Background(this);
  
  /** foreground features */
  public Foreground foreground = new Foreground(this);
  
  /** indicator features */
  public Indicator indicator  = new Indicator(this);
}
