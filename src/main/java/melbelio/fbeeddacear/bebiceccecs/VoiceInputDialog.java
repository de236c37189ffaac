/*
 * Builds a speech-to-text dialog on the iFlytek SDK that is docked at the bottom of the screen.
 * create() requests the record-audio permission if it is missing, inflates the layout, wires the
 * close and retry controls, creates the recognizer, applies setParam() and starts listening at
 * once, so the dialog opens already recording when the start succeeds. tv_des, ll_open,
 * waveLineView, mIat and mIatResults are package-visible because listener classes drive the UI and
 * results through them. setParam() uses mIat, so it must follow a successful createRecognizer().
 * dismiss() releases the recognizer before closing the dialog.
 */
package melbelio.fbeeddacear.bebiceccecs;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechUtility;

import melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag.WaveLineView;
import melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag.ToastUtils;
import melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag.SpeechOptions;
import melbelio.fbeeddacear.bebiceccecs.bcjjibcfeag.PermissionUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class VoiceInputDialog {
    protected Context context;
    /**
     * Set by create(); it stays null until then, which is why dismiss() checks it.
     */
    VoiceDialog dialog;
    private ImageView iv_close;
    TextView tv_des;
    LinearLayout ll_open;
    WaveLineView waveLineView;
    SpeechRecognizer mIat;
    private InitListener mInitListener;  //语音配置监听
    RecognizerListener mRecognizerListener;//听写监听器
    /**
     * LinkedHashMap keeps insertion order, so iterating the results follows the order they were
     * added.
     */
    HashMap<String, String> mIatResults = new LinkedHashMap<>();
    // 函数调用返回值
    int ret = 0;
    private boolean cyclic = false;
    boolean mTranslateEnable = false;
    /**
     * Sent as ENGINE_TYPE each time setParam() runs.
     */
    private String mEngineType = "cloud";

    public VoiceInputDialog(Context context) {
        this.context = context;
    }

    public VoiceDialog create() {
        return create(null);
    }

    /**
     * The grant arrives later in RecordAudioPermissionCallback, so create() goes on without
     * waiting for it.
     */
    private void requestPermissions(Activity activity) {
        PermissionUtils.requestPermissions(activity, new RecordAudioPermissionCallback(this, activity), Manifest.permission.RECORD_AUDIO);
    }

    public VoiceDialog create(SpeechOptions opt) {
        // Permission is requested only when the context is an Activity; with any other context,
        // creation goes ahead without asking.
        if (!PermissionUtils.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
            if (context instanceof Activity) {
                requestPermissions((Activity) context);
            }
        }
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialog = new VoiceDialog(context, R.style.ehbedacfedm);
        View layout = inflater.inflate(R.layout.aafabgcgeeb, null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                (int) context.getResources().getDimension(
                        R.dimen.cahedaifefl)));// 设置窗口的大小
        dialog.setContentView(layout);
        Window w = dialog.getWindow();
        // The window is docked at the bottom, full width, with the height taken from the
        // cahedaifefl dimension and the decor padding set to zero so it reaches the screen edges.
        w.setGravity(Gravity.BOTTOM);
        w.setWindowAnimations(R.style.cefebcbbedi);
        w.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = (int) context.getResources().getDimension(
                R.dimen.cahedaifefl);
        w.setAttributes(lp);
        iv_close = layout.findViewById(R.id.iv_close);
        tv_des = layout.findViewById(R.id.tv_des);
        ll_open = layout.findViewById(R.id.ll_open);
        waveLineView = layout.findViewById(R.id.waveLineView);

        iv_close.setOnClickListener(new CloseClickListener(this));
        ll_open.setOnClickListener(new StartListeningClickListener(this));
        // Set up before createRecognizer() is called below.
        SpeechUtility.createUtility(context, SpeechConstant.APPID + "=YOUR_APP_ID");

        // 使用SpeechRecognizer对象，可根据回调消息自定义界面；
        mInitListener = new SpeechInitListener(this);
        mRecognizerListener = new SpeechRecognizerListener(this);
        mIat = SpeechRecognizer.createRecognizer(context, mInitListener);
        // When the recognizer cannot be created, create() shows a toast and returns null, so
        // callers must check the result before showing the dialog.
        if (mIat == null) {
            ToastUtils.showToast(context, "语音识别引擎加载失败");
            return null;
        }
        setParam();
        // Listening starts as soon as the dialog is built; this branch matches
        // StartListeningClickListener, so first attempts and retries leave the UI in the same
        // states.
        ret = mIat.startListening(mRecognizerListener);
        if (ret != ErrorCode.SUCCESS) {
            tv_des.setText("听写失败,错误码：" + ret);
            waveLineView.stopAnim();
            waveLineView.setVisibility(View.GONE);
            ll_open.setVisibility(View.VISIBLE);
        } else {
            waveLineView.setVisibility(View.VISIBLE);
            ll_open.setVisibility(View.GONE);
            waveLineView.clearDraw();
            waveLineView.setLineColor(0xff4998F9);
            waveLineView.startAnim();
        }

        return dialog;
    }

    /**
     * Cancels and destroys the recognizer, then closes the dialog if it is showing; exceptions
     * thrown by these calls are caught and ignored.
     */
    final void dismiss() {
        try {
            if (mIat != null) {
                // 退出时释放连接
                mIat.cancel();
                mIat.destroy();
            }
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    /**
     * 参数设置
     */
    public void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);
        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, "json");

        mTranslateEnable = false;
        if (mTranslateEnable) {
            mIat.setParameter(SpeechConstant.ASR_SCH, "1");
            mIat.setParameter(SpeechConstant.ADD_CAP, "translate");
            mIat.setParameter(SpeechConstant.TRS_SRC, "its");
        }

        // 设置语言
        mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置语言区域
        mIat.setParameter(SpeechConstant.ACCENT, "mandarin");
        if (mTranslateEnable) {
            mIat.setParameter(SpeechConstant.ORI_LANG, "cn");
            mIat.setParameter(SpeechConstant.TRANS_LANG, "en");
        }

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, "4000");

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入，
        // 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, "1000");

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, "");

        // 设置音频保存路径
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // Each session is given the same fixed path under the external storage root.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }

}
