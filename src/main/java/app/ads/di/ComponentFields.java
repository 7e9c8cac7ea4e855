package app.ads.di;

import static app.di.provider.CachedProviders.of;

import app.di.provider.Provider;
import app.ocr.OcrEntryPoint;
import app.ocr.OcrCallbacks;
import app.ocr.OcrFeature;
import app.ocr.OcrResultHandler;
import app.ocr.OcrViewHandler;
import app.ocr.TranslatorMarker;
import app.translate.ui.TranslateEntryA;
import app.translate.ui.TranslateEntryB;
import app.translate.ui.TranslateEntryC;
import app.translate.ui.TranslateEntryD;
import app.translate.ui.TranslateEntryE;
import app.translate.ui.TranslateEntryF;
import app.translate.ui.TranslateEntryG;
import app.translate.ui.TranslateEntryH;

/**
 * Component serving the OCR and translate entry points, with providers built from the activity
 * component's ViewBindingFactory using a trailing 1.
 */
public final class ComponentFields implements OcrEntryPoint,
        OcrCallbacks,
        OcrFeature,
        OcrResultHandler,
        OcrViewHandler,
        TranslatorMarker,
        TranslateEntryF,
        TranslateEntryG,
        TranslateEntryH,
        TranslateEntryA,
        TranslateEntryB,
        TranslateEntryC,
        TranslateEntryD,
        TranslateEntryE,
        app.di.component.ComponentMarker,
        app.di.marker.Marker {

    public final AppComponent parentComponent;
    public final ActivityComponent activityComponent;

    public final Provider lazyA;
    public final Provider lazyB;
    public final Provider lazyC;
    public final Provider lazyD;
    public final Provider lazyE;
    public final Provider lazyF;
    public final Provider lazyG;

    public ComponentFields (AppComponent appComponent, ServiceComponent serviceComponent, ActivityComponent activityComponent) {
        // The field is assigned inside this first call, which is what lets the following lines
        // read this.activityComponent.
        this.lazyA = of (new ViewBindingFactory(this.activityComponent=activityComponent, 0, 1));
        this.lazyB = of (new ViewBindingFactory(this.activityComponent, 1, 1));
        this.lazyC = of (new ViewBindingFactory(this.activityComponent, 2, 1));
        this.lazyD = of (new ViewBindingFactory(this.activityComponent, 3, 1));
        of (new ViewBindingFactory(this.activityComponent, 4, 1));
        of (new ViewBindingFactory(this.activityComponent, 5, 1));
        of (new ViewBindingFactory(this.activityComponent, 6, 1));
        of (new ViewBindingFactory(this.activityComponent, 7, 1));
        // lazyE to lazyG use indices 8 to 10, not 4 to 6; keep the index when moving a field.
        this.lazyE = of (new ViewBindingFactory(this.activityComponent, 8, 1) );
        this.lazyF = of (new ViewBindingFactory(this.activityComponent, 9, 1) );
        this.lazyG = of (new ViewBindingFactory(this.activityComponent,10, 1) );
        this.parentComponent = appComponent;
    }

}
