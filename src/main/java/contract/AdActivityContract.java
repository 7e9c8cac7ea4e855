package contract;

/**
 * The host of the camera result page (ActivityMainBilling): CameraResultFragment holds it as its
 * listener and hands the recognised text back through it.
 */
public interface AdActivityContract {
}
