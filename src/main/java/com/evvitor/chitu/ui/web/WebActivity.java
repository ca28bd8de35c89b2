package com.evvitor.chitu.ui.web;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.template.web.TemplateWebActivity;

/**
 * Shows one web page: extras web_title (the title) and web_url (the page), handed to
 * TemplateWebActivity as its tpl_name and url.
 */
public class WebActivity extends TemplateWebActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        intent.putExtra("tpl_name", intent.getStringExtra("web_title"));
        intent.putExtra("url", intent.getStringExtra("web_url"));
        super.onCreate(savedInstanceState);
    }
}
