package ads.nativead;

import d.f.b.a.a.i_2;

/**
 * Listener for the ad held by the dialog. It only logs errors and loads, and leaves c and e empty.
 */
public final class DialogAdListener extends d.f.b.a.a.b_2 {

    public final InterstitialDialog dialog;

    @Override
    public void a() {

        // The dialog is dismissed before the next request, and the request reuses the same i_2 the
        // dialog owns.
        dialog.dismiss();
        // load a fresh ad for the next time the dialog is shown
        i_2 interstitialAd = InterstitialDialog.getInterstitialAd(dialog);
        d.f.b.a.a.d_2 request = new d.f.b.a.a.d_2.a_2().a();
        interstitialAd.a.a(request.a);
    }

    @Override
    public void a(int errorCode) {
        System.out.println("adzzz dialogad admob full ad error "+errorCode);
    }

    @Override
    public void d() {
        System.out.println("adzzz dialogad main admob full ad loaded");
    }

    @Override
    public void c() {
    }

    @Override
    public void e() {
    }

    /**
     * Keeps the dialog so the ad can be reached through the static getter.
     */
    public DialogAdListener(InterstitialDialog dialog) {
        super();
        this.dialog = dialog;
    }
}
