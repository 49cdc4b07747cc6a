/*
 * Hosts an ad SDK content page full screen. The launching code passes a position id through the
 * intent; onCreate parses it into a scene, loads the page, attaches the base class's logging
 * listeners, and then places the page's fragment into the layout's container.
 */
package com.alvotec.happyvalley.ad.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.alvotec.happyvalley.R;

public class ContentAllianceActivity extends ContentBaseContentPageActivity {
    String posId = "";

    public static void start(Context context, String posId) {
        Intent intent = new Intent();
        intent.setClass(context, ContentAllianceActivity.class);
        intent.putExtra("posId", posId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ad_content_page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initContentPage, which parses this string with Long.parseLong; a missing
        // or non-numeric extra throws NumberFormatException there.
        posId = getIntent().getStringExtra("posId");
        initContentPage();
        initContentPageListener();
        showContentPage();
    }

    private void initContentPage() {
        KsScene scene = new KsScene.Builder(Long.parseLong(posId))
                .build();
        mKsContentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
    }

    private void showContentPage() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, mKsContentPage.getFragment())
                .commitAllowingStateLoss();

    }
}
