package ads.nativead;

/**
 * Forwards only the loaded event. Errors are dropped without reaching the callback.
 */
public final class ChartAdListener extends d.f.b.a.a.b_2 {

    public final NativeAdLoader chart;

    @Override
    public void a(int errorCode) {

    }

    @Override
    public void d() {
        // The callback may be unset. In that case a load is silently ignored.
        NativeAdLoader.Callback callback = chart.callback;
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    public ChartAdListener(NativeAdLoader chart) {
        super();
        this.chart = chart;
    }
}
