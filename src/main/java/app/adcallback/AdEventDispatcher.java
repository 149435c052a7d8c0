/*
 * Routes many unrelated callback interfaces through one class, and picks the behaviour from the
 * integer kind plus a target object that each method casts to the type its role needs. One group
 * of methods corrects Reed–Solomon codewords: correctErrors, on a kind 4 instance, picks the
 * interleaved symbols and hands them to correctCodeword on a nested kind 2 instance whose target
 * is the Galois field. Other methods write DER contents, parse X.509 certificates, cache named
 * loggers, react to permission, dialog and title bar events, and serve translations from a local
 * cache. The ad SDK callbacks turn each event into a SparseArray for a loader, holder or bridge.
 * Load callbacks create the holder that later click, show and close callbacks read.
 */
package app.adcallback;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Sequence;

import com.google.zxing.ChecksumException;

import callback.ResultCallback;

import certerror.CertificateParsingError;
import certerror.ProviderMissingError;

import org.bouncycastle.cert.X509CertificateHolder;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionRequestHolder;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionActivityDelegate;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.valtaza.calculator.mortgage.MortgageActivity;
import com.valtaza.calculator.tax.TaxCalActivity;
import com.valtaza.file.transfer.FileReceiveScanQrActivity;
import com.valtaza.file.transfer.base.BaseReceiveScanQrActivity;
import com.valtaza.file.transfer.base.BaseSendShowQrFragment;

import decoder.ErrorCorrector;

import engine.EngineChecks;
import engine.EngineConfig;
import engine.EngineSpec;

import com.google.zxing.common.reedsolomon.ReedSolomonException;
import galois.GaloisField;
import galois.GaloisPolynomial;

import flc.ast.R;

import gdt.AdErrorInfo;
import gdt.AdapterLog;
import gdt.ExpressAdHolder;
import gdt.InterstitialAdHolder;
import gdt.InterstitialLoader;
import gdt.NativeAdHolder;
import gdt.NativeLoader;
import gdt.NativeMediaAdHolder;
import gdt.RewardVideoAdHolder;
import gdt.RewardVideoLoader;
import gdt.UnifiedMediaAdHolder;

import handler.DefaultHandler;
import handler.Handler;

import org.slf4j.Logger;

import logimpl.NamedLogger;

import mediation.FullVideoAdBridge;
import mediation.InitDialogHandler;
import mediation.NativeAdBridge;
import mediation.NotifyingAdBridge;

import provider.HandlerFactory;

import relay.EventRelay;

import security.StreamWriter;

import support.ServiceHelper;

import text.StringHelper;

import titlebar.TitleBarListener;

import translate.TranslateServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.EventListener;

import org.slf4j.ILoggerFactory;

import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.MD5Utils;
import stark.common.other.LanCode;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

/**
 * One instance serves one role. kind selects the branch inside each shared callback, and target
 * holds the object that role works on. A callback called on an instance whose target has a
 * different type fails with ClassCastException at the cast.
 */
public final class AdEventDispatcher implements StreamWriter, ErrorCorrector, TitleBarListener, HandlerFactory,
        ILoggerFactory, PermissionUtils.SingleCallback, OnConfirmListener, PermissionUtils.OnExplainListener.ShouldRequest, EventListener.Factory, NativeADUnifiedListener,
        NativeADEventListener, NativeADMediaListener, UnifiedInterstitialMediaListener,
        UnifiedInterstitialADListener, NativeExpressMediaListener, RewardVideoADListener,
        GDTAppDialogClickListener {

    /**
     * Created lazily by getInstance with kind 0, so it carries the translator target built by the
     * default constructor branch.
     */
    public static AdEventDispatcher instance;

    /**
     * Shared by all instances. The default constructor branch creates it only while it is still
     * null.
     */
    public static ServiceHelper apiClient;

    /**
     * Fixed at construction. Every callback that serves several kinds switches on it to decide
     * which type to cast target to.
     */
    public final int kind;
    /**
     * The type depends on kind: a GaloisField for kind 2, a nested dispatcher for kind 4, a
     * ConcurrentHashMap for kind 12, and an ad loader, holder or bridge for the ad callbacks.
     */
    public Object target;

    /**
     * Used when the caller already has the target, as when the kind 4 constructor builds its kind
     * 2 helper around GaloisField.CODEWORD_FIELD.
     */
    public AdEventDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the target each kind needs. Kind 4 wraps a codeword-field dispatcher (kind 2) for
     * correctErrors. Kind 6 uses the shared state. Kind 12 uses the logger map for getLogger.
     * Every other kind gets a translator backed by the app server URL.
     */
    public AdEventDispatcher(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                // correctErrors casts this target to AdEventDispatcher and calls correctCodeword
                // on it, and that method casts its own target to GaloisField. Both levels are
                // needed.
                this.target = new AdEventDispatcher(GaloisField.CODEWORD_FIELD, 2);
                break;
            case 6:
                // create returns this same listener for every Call.
                this.target = EventListener.NONE;
                break;
            case 12:
                // A concurrent map lets getLogger be called from several threads without extra
                // locking.
                this.target = new ConcurrentHashMap<>();
                break;
            default:
                // The asserts and the client creation run only on the first default-kind
                // construction. Later ones go straight to building the translator.
                if (apiClient == null) {
                    AssertUtil.assertForNull(OpenApiType.BD_TRANSLATE, "openApiType is null");
                    AssertUtil.assertForEmpty("xxxx", "appId is null or empty");
                    AssertUtil.assertForEmpty("xxxx", "appSecret is null or empty");
                    apiClient = new ServiceHelper(19);
                }
                // A new translator is built for every instance, even when apiClient already
                // exists.
                this.target = new BdTranslateApiHelper(new TranslateServer(AppServerConst.getBaseUrl()));
                break;
        }
    }

    /**
     * Leaves target null, so only methods that never read target work on such an instance.
     */
    public AdEventDispatcher(int kind, boolean marker) {
        this.kind = kind;
    }

    /**
     * Kind 14 is the role used by start(). Only the activity is kept, as the object start finishes
     * or uses to request permissions.
     */
    public AdEventDispatcher(PermissionActivityDelegate utils, UtilsTransActivity activity) {
        this.kind = 14;
        this.target = activity;
    }

    /**
     * Generic sneaky throw. The cast to T is erased at runtime, so any Throwable, checked or not,
     * leaves a method that declares no throws clause. The RuntimeException return type only lets
     * callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        // Expects target to be an ASN1Encodable. A sequence writes each element's full DER
        // encoding back to back, tag and length included. Any other value is written without its
        // own tag and length.
        ASN1Encodable value = (ASN1Encodable) target;
        if (value instanceof ASN1Sequence) {
            Iterator iterator = ((ASN1Sequence) value).iterator();
            while (iterator.hasNext()) {
                out.write(((ASN1Encodable) iterator.next()).toASN1Primitive().getEncoded(ASN1Encoding.DER));
            }
            return;
        }
        byte[] componentData = value.toASN1Primitive().getEncoded(ASN1Encoding.DER);
        // skip the tag and the length bytes, then write the contents only
        int startOffset = 1;
        // Any other value writes only its contents. In the short length form, e.g. 04 03 41 42 43,
        // the length byte at index 1 stays below 128, so writing starts at index 2 and covers the
        // 3 content bytes. In the long form, e.g. 04 81 80 ..., the low 7 bits of index 1 count
        // the length bytes that follow it.
        if ((componentData[startOffset] & 0xFF) > 127) {
            // Example for 04 81 80 ...: the low 7 bits of 0x81 give 1, so startOffset becomes 2
            // and writing starts at index 3, past the one extra length byte.
            startOffset += componentData[startOffset] & 0x7F;
        }
        // The count written is the total minus the header. For 04 03 41 42 43 that is 5 - 2 = 3
        // bytes.
        out.write(componentData, startOffset + 1, componentData.length - (startOffset + 1));
    }

    // mode 0 corrects all codewords, modes 1 and 2 only the even or the odd positions
    public void correctErrors(byte[] codewords, int start, int dataCount, int ecCount, int mode) throws ChecksumException {
        int total = dataCount + ecCount;
        // Example: dataCount 10, ecCount 6 and mode 1 give total 16, values of length 8 filled
        // from even offsets 0, 2, ..., 14, and 3 error correction symbols passed on. Mode 0 keeps
        // all 16 values and passes 6.
        int[] values = new int[(total / (mode == 0 ? 1 : 2))];
        for (int i = 0; i < total; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                // Dividing by 2 packs the chosen positions densely, so position 2k (mode 1) or
                // 2k+1 (mode 2) lands in values[k].
                values[i / (mode == 0 ? 1 : 2)] = codewords[i + start] & 255;
            }
        }
        // target must be the kind 2 dispatcher set up by the kind 4 constructor. correctCodeword
        // changes values in place before the copy back below.
        try {
            ((AdEventDispatcher) this.target).correctCodeword(ecCount / (mode == 0 ? 1 : 2), values);
            // Only data positions are copied back. Corrected error correction symbols are
            // discarded, and in modes 1 and 2 the other interleaved half stays as it was.
            for (int i = 0; i < dataCount; i++) {
                if (mode == 0 || i % 2 == mode - 1) {
                    codewords[i + start] = (byte) values[i / (mode == 0 ? 1 : 2)];
                }
            }
        } catch (ReedSolomonException e) {
            // Every decoding failure reaches the caller as the shared ChecksumException, without
            // the original message.
            throw ChecksumException.getChecksumInstance();
        }
    }

    /**
     * Corrects the received codeword in place, highest-degree coefficient first. It XORs each
     * error magnitude into the caller's array and returns nothing. If every syndrome is zero the
     * array is left untouched. It throws ReedSolomonException when the errors cannot be located, and
     * IllegalArgumentException for an empty array.
     */
    public void correctCodeword(int syndromeLen, int[] received) throws ReedSolomonException {
        int[] coefficients = received;
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        // Leading zeros are dropped from a working copy used only for evaluation. received keeps
        // its full length, which later maps error locations to indices.
        if (coefficients.length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < coefficients.length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == coefficients.length) {
                // An all-zero input becomes the single coefficient 0. Every syndrome is then 0 and
                // nothing is changed.
                coefficients = new int[]{0};
            } else {
                int[] trimmed = new int[coefficients.length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
                coefficients = trimmed;
            }
        }
        GaloisField field = (GaloisField) target;
        int[] syndromes = new int[syndromeLen];
        boolean noError = true;
        // evaluate the received polynomial at the generator powers
        for (int i = 0; i < syndromeLen; i++) {
            int point = field.expTable[field.generatorBase + i];
            int value;
            // At zero only the constant term, the last coefficient, survives.
            if (point == 0) {
                value = coefficients[coefficients.length - 1];
            } else if (point == 1) {
                value = 0;
                for (int coefficient : coefficients) {
                    value ^= coefficient;
                }
            } else {
                // Horner's rule from the highest-degree coefficient: value = value * point + next,
                // with addition done as XOR.
                value = coefficients[0];
                for (int k = 1; k < coefficients.length; k++) {
                    value = field.multiply(point, value) ^ coefficients[k];
                }
            }
            // Stored in reverse, so syndromes[0] holds the last evaluated value.
            syndromes[(syndromeLen - 1) - i] = value;
            if (value != 0) {
                noError = false;
            }
        }
        // When every syndrome is zero the codeword is accepted as it is.
        if (!noError) {
            GaloisPolynomial rLast = new GaloisPolynomial(field, syndromes);
            // The Euclidean run starts from x^syndromeLen and the syndrome polynomial. The swap
            // makes rLast the one with the higher degree.
            GaloisPolynomial r = field.buildMonomial(syndromeLen, 1);
            if (r.degree() >= rLast.degree()) {
                GaloisPolynomial swap = r;
                r = rLast;
                rLast = swap;
            }
            GaloisPolynomial zero = field.zero;
            GaloisPolynomial t = field.one;
            GaloisPolynomial tLast = zero;
            // extended Euclidean algorithm yielding the error locator and evaluator
            while (r.degree() >= syndromeLen / 2) {
                // A zero remainder before the degree bound is reached means the syndromes cannot
                // be solved.
                if (r.isZero()) {
                    throw new ReedSolomonException("r_{i-1} was zero");
                }
                // Inverse of r's leading coefficient, reused for every long division step below.
                int leadingInverse = field.inverse(r.coefficient(r.degree()));
                GaloisPolynomial quotient = zero;
                // Polynomial long division of rLast by r. Each step cancels rLast's leading term
                // and adds the matching monomial to the quotient.
                while (rLast.degree() >= r.degree() && !rLast.isZero()) {
                    int degreeDiff = rLast.degree() - r.degree();
                    int scale = field.multiply(rLast.coefficient(rLast.degree()), leadingInverse);
                    quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale));
                    rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale));
                }
                // New Bezout coefficient t_i = q * t_(i-1) + t_(i-2). In characteristic 2,
                // subtraction is the same XOR.
                GaloisPolynomial newT = quotient.multiply(t).addOrSubtract(tLast);
                if (rLast.degree() >= r.degree()) {
                    throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
                }
                // Shift the pair: the remainder becomes the new r and the old r becomes rLast, and
                // the t values move the same way.
                GaloisPolynomial remainder = rLast;
                rLast = r;
                r = remainder;
                tLast = t;
                t = newT;
            }
            // t(0) must be nonzero so it can be normalised to 1. Multiplying by its inverse turns
            // t into the error locator sigma and r into the evaluator omega.
            int sigmaTildeAtZero = t.coefficient(0);
            if (sigmaTildeAtZero == 0) {
                throw new ReedSolomonException("sigmaTilde(0) was zero");
            }
            int inverse = field.inverse(sigmaTildeAtZero);
            GaloisPolynomial sigma = t.multiplyScalar(inverse);
            GaloisPolynomial omega = r.multiplyScalar(inverse);
            // The degree of sigma is the number of errors to locate.
            int errorCount = sigma.degree();
            int[] locations;
            // For a single error, sigma is 1 + X*x, so the locator X is read straight from the
            // degree-1 coefficient without a search.
            if (errorCount == 1) {
                locations = new int[]{sigma.coefficient(1)};
            } else {
                locations = new int[errorCount];
                int found = 0;
                // Chien-style search over the nonzero elements. The inverse of each root is an
                // error locator, and the loop ends early once errorCount roots are found.
                for (int i = 1; i < field.size && found < errorCount; i++) {
                    if (sigma.evaluateAt(i) == 0) {
                        locations[found] = field.inverse(i);
                        found++;
                    }
                }
                // Fewer roots than the degree means more errors than the code can correct.
                if (found != errorCount) {
                    throw new ReedSolomonException("Error locator degree does not match number of roots");
                }
            }
            int locationCount = locations.length;
            int[] magnitudes = new int[locationCount];
            for (int i = 0; i < locationCount; i++) {
                // Forney's formula: the magnitude is omega(X_i^-1) divided by the product, over j
                // != i, of (1 + X_j * X_i^-1).
                int locationInverse = field.inverse(locations[i]);
                int denominator = 1;
                for (int j = 0; j < locationCount; j++) {
                    if (i != j) {
                        int term = field.multiply(locations[j], locationInverse);
                        // The ternary flips the low bit, that is term XOR 1, which is 1 + term in
                        // a binary field.
                        denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & -2);
                    }
                }
                int magnitude = magnitudes[i] = field.multiply(omega.evaluateAt(locationInverse), field.inverse(denominator));
                // With a nonzero generator base the formula needs an extra factor of X_i^-1.
                if (field.generatorBase != 0) {
                    magnitudes[i] = field.multiply(magnitude, locationInverse);
                }
            }
            for (int i = 0; i < locations.length; i++) {
                // lastIndex uses the full received length, not the trimmed copy, so positions
                // count back from the end of the caller's array.
                int lastIndex = received.length - 1;
                int location = locations[i];
                if (location == 0) {
                    throw new IllegalArgumentException();
                }
                // A locator whose logTable entry is k marks the coefficient of x^k, which sits k
                // places before the last index. With 10 received values and k = 3, the error is at
                // index 6.
                int position = lastIndex - field.logTable[location];
                // A k larger than lastIndex points before the start of the array and is rejected.
                if (position < 0) {
                    throw new ReedSolomonException("Bad error location");
                }
                // Adding the magnitude with XOR cancels the error in place.
                received[position] ^= magnitudes[i];
            }
        }
    }

    @Override
    public void callback(boolean allGranted, List grantedList, List deniedList, List permanentlyDeniedList) {
        // Permission result for the QR sending fragment. If everything is granted, its setup
        // continues. Otherwise a toast is shown and the hosting activity is closed, so the
        // fragment never runs without the permissions.
        BaseSendShowQrFragment baseSendShowQrFragment = (BaseSendShowQrFragment) target;

        if (allGranted) {
            baseSendShowQrFragment.initAfterGetPermission();
        } else {
            ToastUtils.showShort(R.string.permission_denied_tip);
            baseSendShowQrFragment.getActivity().finish();
        }
    }

    @Override
    public EventListener create(Call call) {
        // OkHttp factory hook that gives every Call the same listener held in target, which is
        // EventListener.NONE for kind 6.
        return (EventListener) target;
    }

    public Handler createHandler() {
        // target must be an EngineSpec. Mode 0 gives no handler (null), mode 1 validates the
        // parameter before returning a DefaultHandler, and every other mode value gets
        // ServiceHelper(4).
        EngineConfig cfg = ((EngineSpec) target).config;
        int mode = cfg.mode;
        if (mode == 0) {
            return null;
        }
        if (mode == 1) {
            EngineChecks.validate(cfg.parameter);
            return new DefaultHandler();
        }
        return new ServiceHelper(4);
    }

    public X509Certificate parseCertificate(X509CertificateHolder derEncodedCertificate) {
        // Re-encodes the holder and parses it with the platform X.509 CertificateFactory. IO
        // failures become a CertificateParsingError that keeps the cause in wrapped.
        try {
            try {
                // never taken; keeps the provider failure branch below valid for the compiler
                if (false) {
                    throw new NoSuchProviderException();
                }
                return (X509Certificate) CertificateFactory.getInstance("X.509")
                        .generateCertificate(new ByteArrayInputStream(derEncodedCertificate.getEncoded()));
            } catch (IOException exception) {
                CertificateParsingError error = new CertificateParsingError(
                        StringHelper.appendMessage(exception, new StringBuilder("exception parsing certificate: ")));
                error.wrapped = exception;
                throw error;
            } catch (NoSuchProviderException ex) {
                ProviderMissingError error = new ProviderMissingError("cannot find required provider:" + ex.getMessage());
                error.wrapped = ex;
                throw error;
            }
        } catch (Throwable thrown) {
            // Nothing is wrapped here. Every throwable, including the checked CertificateException
            // from the factory and the two errors built above, passes through unchanged without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public Logger getLogger(String name) {
        // Returns one NamedLogger per name and needs the kind 12 map. The unlocked get covers the
        // common case. On a miss, putIfAbsent settles the race, so two threads asking for the same
        // new name both receive whichever logger was stored first.
        ConcurrentHashMap map = (ConcurrentHashMap) this.target;
        NamedLogger logger = (NamedLogger) map.get(name);
        if (logger != null) {
            return logger;
        }
        NamedLogger created = new NamedLogger(name);
        NamedLogger existing = (NamedLogger) map.putIfAbsent(name, created);
        return existing != null ? existing : created;
    }

    @Override
    public void onADClick() {
        // Reward video click, with target a RewardVideoLoader. Nothing is sent until onADLoad or
        // onVideoCached has created the holder and a listener has been set on it.
        AdapterLog.i("adn onADClick");

        RewardVideoAdHolder holder = ((RewardVideoLoader) this.target).adHolder;
        if (holder != null && holder.listener != null) {
            // Each event uses a fresh SparseArray. The array and the event code go through a_2.l
            // before the listener receives the array.
            SparseArray ext = new SparseArray();
            com.bytedance.msdk.adapter.baidu.a_2.l(60004, ext, -99999987, -99999985, Void.class);
            holder.listener.apply(ext);
        }
    }

    @Override
    public void onADClicked() {
        // Kind 19 is a native ad holder that handles its own dispatch, 22 an interstitial loader,
        // 26 a notifying bridge, and any other kind is cast to NativeAdBridge.
        switch (kind) {
            case 19:
                AdapterLog.i("onADClicked");
                ((NativeAdHolder) this.target).dispatchClick();
                return;
            case 22: {
                AdapterLog.i("onADClicked");
                // As on the reward video path, the interstitial holder exists only after
                // onADReceive or onVideoCached has run.
                InterstitialAdHolder holder = ((InterstitialLoader) this.target).adHolder;
                if (holder != null && holder.listener != null) {
                    SparseArray ext = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.l(60004, ext, -99999987, -99999985, Void.class);
                    holder.listener.apply(ext);
                }
                return;
            }
            case 26:
                ((NotifyingAdBridge) this.target).notifyOnClickAd();
                return;
            default: {
                MediationBaseAdBridge bridge = (NativeAdBridge) this.target;
                // No event is built while the bridge has no mGMAd to receive it.
                if (bridge.mGMAd != null) {
                    SparseArray<Object> ext = new SparseArray<>();
                    com.bytedance.msdk.adapter.baidu.a_2.l(1009, ext, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(ext);
                }
                return;
            }
        }
    }

    @Override
    public void onADClose() {
        AdapterLog.i("adn onADClose");
        // Same guard as onADClick, with the close event code.
        RewardVideoAdHolder holder = ((RewardVideoLoader) this.target).adHolder;
        if (holder != null && holder.listener != null) {
            SparseArray ext = new SparseArray();
            com.bytedance.msdk.adapter.baidu.a_2.l(60006, ext, -99999987, -99999985, Void.class);
            holder.listener.apply(ext);
        }
    }

    @Override
    public void onADClosed() {
        AdapterLog.i("onADClose");
        // Interstitial close. The holder is reached through the loader, so a close before any
        // receive callback sends nothing.
        InterstitialAdHolder holder = ((InterstitialLoader) this.target).adHolder;
        if (holder != null && holder.listener != null) {
            SparseArray ext = new SparseArray();
            com.bytedance.msdk.adapter.baidu.a_2.l(60006, ext, -99999987, -99999985, Void.class);
            holder.listener.apply(ext);
        }
    }

    @Override
    public void onADError(AdError error) {
        switch (kind) {
        }
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onADExposed() {
        // Kind 19 holds the NativeAdHolder directly rather than through a loader, so only its
        // listener is checked. Kind 26 notifies its bridge, and other kinds go to a
        // NativeAdBridge.
        switch (kind) {
            case 19: {
                AdapterLog.i("onADExposed");
                NativeAdHolder holder = (NativeAdHolder) this.target;
                if (holder.listener != null) {
                    SparseArray ext = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.l(60009, ext, -99999987, -99999985, Void.class);
                    holder.listener.apply(ext);
                }
                return;
            }
            case 26:
                ((NotifyingAdBridge) this.target).notifyOnShowAd();
                return;
            default: {
                MediationBaseAdBridge bridge = (NativeAdBridge) this.target;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> ext = new SparseArray<>();
                    com.bytedance.msdk.adapter.baidu.a_2.l(1008, ext, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(ext);
                }
                return;
            }
        }
    }

    @Override
    public void onADExposure() {
        AdapterLog.i("onADExposure");
        // Interstitial exposure, guarded like onADClosed: no holder or no listener means no event.
        InterstitialAdHolder holder = ((InterstitialLoader) this.target).adHolder;
        if (holder != null && holder.listener != null) {
            SparseArray ext = new SparseArray();
            com.bytedance.msdk.adapter.baidu.a_2.l(60009, ext, -99999987, -99999985, Void.class);
            holder.listener.apply(ext);
        }
    }

    @Override
    public void onADLeftApplication() {
    }

    @Override
    public void onADLoad() {
        AdapterLog.i("adn onADLoad");
        // Load success for reward video. The holder is created on the first success and reused
        // afterwards, so the object sent under key 50005 is the same one the later show, click and
        // close callbacks read.
        final RewardVideoLoader adLoader = (RewardVideoLoader) this.target;
        // Without a load callback the holder is not created either, which keeps the later event
        // callbacks silent.
        if (adLoader.loadCallback != null) {
            if (adLoader.adHolder == null) {
                RewardVideoAdHolder rewardVideoExt = new RewardVideoAdHolder();
                rewardVideoExt.rewardVideoAD = adLoader.rewardVideoAD;
                adLoader.adHolder = rewardVideoExt;
            }
            SparseArray ext = new SparseArray();
            // Load results share one layout: a status code under -99999987, null under -99999985,
            // and the payload under 50005. Errors put theirs under 50006 instead.
            ext.put(-99999987, 60000);
            ext.put(-99999985, null);
            ext.put(50005, adLoader.adHolder);
            adLoader.loadCallback.apply(ext);
        }
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // list may be null. The log then reports a size of 0.
        AdapterLog.i("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
        final NativeLoader adLoader = (NativeLoader) this.target;
        // A null or empty list produces no callback at all, not an error.
        if (adLoader.loadCallback != null && list != null && list.size() > 0) {
            SparseArray array = new SparseArray();
            array.put(-99999987, 60000);
            array.put(-99999985, null);
            // Only the first ad is used, and any further items are ignored. A new holder is made
            // on every call, unlike the reward and interstitial loaders, which reuse theirs.
            NativeUnifiedADData nativeUnifiedADData = list.get(0);
            NativeAdHolder nativeUnifiedADDataExt = new NativeAdHolder();
            nativeUnifiedADDataExt.handled = false;
            nativeUnifiedADDataExt.eventRelay = new EventRelay(nativeUnifiedADDataExt, 17);
            nativeUnifiedADDataExt.adData = nativeUnifiedADData;
            array.put(50005, nativeUnifiedADDataExt);
            adLoader.loadCallback.apply(array);
        }
    }

    @Override
    public void onADOpened() {
    }

    @Override
    public void onADReceive() {
        AdapterLog.i("adn onADReceive");
        // Interstitial receive. It creates the holder once, as onADLoad does for reward video, and
        // reports it with its own status code. onVideoCached for kind 22 reports the same holder
        // again, so the load callback can run twice for one ad.
        final InterstitialLoader adLoader = (InterstitialLoader) this.target;
        if (adLoader.loadCallback != null) {
            if (adLoader.adHolder == null) {
                InterstitialAdHolder holder = new InterstitialAdHolder();
                holder.interstitialAD = adLoader.interstitialAD;
                adLoader.adHolder = holder;
            }
            SparseArray ext = new SparseArray();

            ext.put(-99999987, 60008);
            ext.put(-99999985, null);
            ext.put(50005, adLoader.adHolder);
            adLoader.loadCallback.apply(ext);
        }
    }

    @Override
    public void onADShow() {
        AdapterLog.i("adn onADShow");

        RewardVideoAdHolder holder = ((RewardVideoLoader) this.target).adHolder;
        if (holder != null && holder.listener != null) {
            SparseArray ext = new SparseArray();
            com.bytedance.msdk.adapter.baidu.a_2.l(60002, ext, -99999987, -99999985, Void.class);
            holder.listener.apply(ext);
        }
    }

    @Override
    public void onADStatusChanged() {
        switch (kind) {
        }
    }

    @Override
    public void onButtonClick(int btnPos) {
        InitDialogHandler dialogHandler = (InitDialogHandler) this.target;
        // Both the init config and its callback must be present. The button position is added
        // under 8095 after the array has gone through a_2.l.
        if (dialogHandler.initConfig != null && dialogHandler.initConfig.getInitCallback() != null) {
            SparseArray<Object> ext = new SparseArray<>();
            com.bytedance.msdk.adapter.baidu.a_2.l(8212, ext, -99999987, -99999985, Void.class);
            ext.put(8095, btnPos);
            dialogHandler.initConfig.getInitCallback().apply(ext);
        }
    }

    /**
     * Confirm handler for the scan activity that turns image analysis back on.
     */
    @Override
    public void onConfirm() {
        ((BaseReceiveScanQrActivity) target).getCameraScan().setAnalyzeImage(true);
    }

    @Override
    public void onError(AdError adError) {
        // Reward video load failure. Same layout as onADLoad, but with the error wrapped in
        // AdErrorInfo under 50006 instead of a holder. The holder is neither created nor cleared.
        AdapterLog.i("adnOnError adError = " + adError);
        final RewardVideoLoader adLoader = (RewardVideoLoader) this.target;
        if (adLoader.loadCallback != null) {
            SparseArray ext = new SparseArray();
            ext.put(-99999987, 60001);
            ext.put(-99999985, null);
            ext.put(50006, new AdErrorInfo(adError));
            adLoader.loadCallback.apply(ext);
        }
    }

    @Override
    public void onLeftClick(View view) {
        // Title bar back button. Kinds 3 and 5 go back from their calculator screens, and every
        // other kind is treated as the file receive scan screen.
        switch (kind) {
            case 3:
                ((MortgageActivity) target).onBackPressed();
                return;
            case 5:
                ((TaxCalActivity) target).onBackPressed();
                return;
            default:
                ((FileReceiveScanQrActivity) target).onBackPressed();
                return;
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Kind 18 reports through NativeLoader's static helper. Every other kind expects an
        // InterstitialLoader and sends the same error layout as onError.
        switch (kind) {
            case 18:
                AdapterLog.i("onNoAD adError = " + adError);
                NativeLoader.notifyNoAd((NativeLoader) this.target, adError);
                return;
            default:
                AdapterLog.i("adnOnError adError = " + adError);
                final InterstitialLoader adLoader = (InterstitialLoader) this.target;

                if (adLoader.loadCallback != null) {
                    SparseArray ext = new SparseArray();
                    ext.put(-99999987, 60001);
                    ext.put(-99999985, null);
                    ext.put(50006, new AdErrorInfo(adError));
                    adLoader.loadCallback.apply(ext);
                }
                return;
        }
    }

    @Override
    public void onRenderFail() {
    }

    @Override
    public void onRenderSuccess() {
    }

    @Override
    public void onReward(Map map) {
        // The SDK's reward map is passed on as it is, under 50010.
        com.bytedance.msdk.adapter.baidu.a_2.D("adn onReward map = ", map);
        RewardVideoAdHolder holder = ((RewardVideoLoader) this.target).adHolder;
        if (holder != null && holder.listener != null) {
            SparseArray ext = new SparseArray();
            com.bytedance.msdk.adapter.baidu.a_2.l(60007, ext, -99999987, -99999985, Void.class);
            ext.put(50010, map);
            holder.listener.apply(ext);
        }
    }

    @Override
    public void onRightClick(View view) {
        switch (kind) {
        }
    }

    @Override
    public void onTitleClick(View view) {
        switch (kind) {
        }
    }

    @Override
    public void onVideoCached() {
        // Kind 22 treats target as an InterstitialLoader and every other kind as a
        // RewardVideoLoader. Both create the holder if no receive or load event has done so yet,
        // and report it with status 60003.
        switch (kind) {
            case 22: {
                AdapterLog.i("adn onVideoCached");
                final InterstitialLoader adLoader = (InterstitialLoader) this.target;
                if (adLoader.loadCallback != null) {
                    if (adLoader.adHolder == null) {
                        InterstitialAdHolder holder = new InterstitialAdHolder();
                        holder.interstitialAD = adLoader.interstitialAD;
                        adLoader.adHolder = holder;
                    }
                    SparseArray array = new SparseArray();

                    array.put(-99999987, 60003);
                    array.put(-99999985, null);
                    array.put(50005, adLoader.adHolder);
                    adLoader.loadCallback.apply(array);
                }
                return;
            }
            default: {
                AdapterLog.i("adn onVideoCached");
                final RewardVideoLoader rewardVideoAdLoader = (RewardVideoLoader) this.target;
                if (rewardVideoAdLoader.loadCallback != null) {
                    if (rewardVideoAdLoader.adHolder == null) {
                        RewardVideoAdHolder rewardVideoExt = new RewardVideoAdHolder();
                        rewardVideoExt.rewardVideoAD = rewardVideoAdLoader.rewardVideoAD;
                        rewardVideoAdLoader.adHolder = rewardVideoExt;
                    }
                    SparseArray array = new SparseArray();
                    array.put(-99999987, 60003);
                    array.put(-99999985, null);
                    array.put(50005, rewardVideoAdLoader.adHolder);
                    rewardVideoAdLoader.loadCallback.apply(array);
                }
                return;
            }
        }
    }

    @Override
    public void onVideoClicked() {
        // Kind 20 dispatches through a NativeMediaAdHolder and every other kind through a
        // UnifiedMediaAdHolder. Both branches log the same text.
        switch (kind) {
            case 20:
                AdapterLog.i("onVideoCompleted");
                ((NativeMediaAdHolder) this.target).dispatchClick();
                return;
            default:
                AdapterLog.i("onVideoCompleted");
                ((UnifiedMediaAdHolder) this.target).dispatchClick();
                return;
        }
    }

    @Override
    public void onVideoComplete() {
        // Kind 21 holds the interstitial holder directly. Kind 25 reaches the reward holder
        // through its loader and may find none yet. Any other kind is a full video bridge with its
        // own event code.
        switch (kind) {
            case 21: {
                AdapterLog.i("onVideoComplete");
                InterstitialAdHolder holder = (InterstitialAdHolder) this.target;
                if (holder.listener != null) {
                    SparseArray ext = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.l(60005, ext, -99999987, -99999985, Void.class);
                    holder.listener.apply(ext);
                }
                return;
            }
            case 25: {
                AdapterLog.i("adn onVideoComplete");
                RewardVideoAdHolder holder = ((RewardVideoLoader) this.target).adHolder;
                if (holder != null && holder.listener != null) {
                    SparseArray ext = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.l(60005, ext, -99999987, -99999985, Void.class);
                    holder.listener.apply(ext);
                }
                return;
            }
            default: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete");
                final MediationBaseAdBridge bridge = (FullVideoAdBridge) this.target;
                if (bridge.mGMAd != null) {
                    SparseArray<Object> ext = new SparseArray<>();
                    com.bytedance.msdk.adapter.baidu.a_2.l(1026, ext, -99999987, -99999985, Void.class);
                    bridge.mGMAd.apply(ext);
                }
                return;
            }
        }
    }

    @Override
    public void onVideoCompleted() {
        // Kind 20 uses a NativeMediaAdHolder and every other kind a UnifiedMediaAdHolder. Both
        // send the same completion code once a listener is set.
        switch (kind) {
            case 20: {
                AdapterLog.i("onVideoCompleted");
                NativeMediaAdHolder holder = (NativeMediaAdHolder) this.target;
                if (holder.listener != null) {
                    SparseArray ext = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.l(60005, ext, -99999987, -99999985, Void.class);
                    holder.listener.apply(ext);
                }
                return;
            }
            default: {
                AdapterLog.i("onVideoCompleted");
                UnifiedMediaAdHolder holder = (UnifiedMediaAdHolder) this.target;
                if (holder.listener != null) {
                    SparseArray ext = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.l(60005, ext, -99999987, -99999985, Void.class);
                    holder.listener.apply(ext);
                }
                return;
            }
        }
    }

    @Override
    public void onVideoError(NativeExpressADView view, AdError adError) {
        AdapterLog.i("onVideoError nativeExpressADView = " + view + " adError = " + adError);
        // Video errors put Void.class, not null, under -99999985, with the error wrapped under
        // 50006.
        ExpressAdHolder holder = (ExpressAdHolder) this.target;
        if (holder.listener != null) {
            SparseArray ext = new SparseArray();
            ext.put(-99999987, 60010);
            ext.put(-99999985, Void.class);
            ext.put(50006, new AdErrorInfo(adError));
            holder.listener.apply(ext);
        }
    }

    @Override
    public void onVideoError(AdError adError) {
        // Kinds 20, 21 and 23 send the wrapped error to their holder's listener. Other kinds send
        // the message and code as separate entries to the full video bridge, and skip a null
        // error.
        switch (kind) {
            case 20: {
                AdapterLog.i("onVideoError adError = " + adError);
                NativeMediaAdHolder holder = (NativeMediaAdHolder) this.target;
                if (holder.listener != null) {
                    SparseArray ext = new SparseArray();
                    ext.put(-99999987, 60010);
                    ext.put(-99999985, Void.class);
                    ext.put(50006, new AdErrorInfo(adError));
                    holder.listener.apply(ext);
                }
                return;
            }
            case 21: {
                AdapterLog.i("onVideoError adError = " + adError);
                InterstitialAdHolder holder = (InterstitialAdHolder) this.target;
                if (holder.listener != null) {
                    SparseArray ext = new SparseArray();
                    ext.put(-99999987, 60010);
                    ext.put(-99999985, Void.class);
                    ext.put(50006, new AdErrorInfo(adError));
                    holder.listener.apply(ext);
                }
                return;
            }
            case 23: {
                AdapterLog.i("onVideoError adError = " + adError);
                UnifiedMediaAdHolder holder = (UnifiedMediaAdHolder) this.target;
                if (holder.listener != null) {
                    SparseArray ext = new SparseArray();
                    ext.put(-99999987, 60010);
                    ext.put(-99999985, Void.class);
                    ext.put(50006, new AdErrorInfo(adError));
                    holder.listener.apply(ext);
                }
                return;
            }
            default: {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError");
                MediationBaseAdBridge bridge = (FullVideoAdBridge) this.target;
                if (bridge.mGMAd != null && adError != null) {
                    SparseArray<Object> ext = new SparseArray<>();
                    com.bytedance.msdk.adapter.baidu.a_2.l(1021, ext, -99999987, -99999985, Void.class);
                    ext.put(8015, adError.getErrorMsg());
                    ext.put(8014, adError.getErrorCode());
                    bridge.mGMAd.apply(ext);
                }
                return;
            }
        }
    }

    @Override
    public void onVideoInit() {
        switch (kind) {
        }
    }

    @Override
    public void onVideoInit(NativeExpressADView view) {
    }

    @Override
    public void onVideoLoaded(int videoDuration) {
        switch (kind) {
        }
    }

    @Override
    public void onVideoLoading() {
        switch (kind) {
        }
    }

    @Override
    public void onVideoLoading(NativeExpressADView view) {
    }

    @Override
    public void onVideoPageClose() {
        switch (kind) {
        }
    }

    @Override
    public void onVideoPageClose(NativeExpressADView view) {
    }

    @Override
    public void onVideoPageOpen() {
        switch (kind) {
        }
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {
    }

    @Override
    public void onVideoPause() {
        // Only kinds 20 and 23 send a pause event. Kind 21 and all other kinds do nothing.
        switch (kind) {
            case 20: {
                AdapterLog.i("onVideoPause");
                NativeMediaAdHolder holder = (NativeMediaAdHolder) this.target;
                if (holder.listener != null) {
                    SparseArray ext = new SparseArray();

                    com.bytedance.msdk.adapter.baidu.a_2.l(60019, ext, -99999987, -99999985, Void.class);
                    holder.listener.apply(ext);
                }
                return;
            }
            case 21:
                break;
            case 23: {
                AdapterLog.i("onVideoPause");
                UnifiedMediaAdHolder holder = (UnifiedMediaAdHolder) this.target;

                if (holder.listener != null) {
                    SparseArray ext = new SparseArray();

                    com.bytedance.msdk.adapter.baidu.a_2.l(60019, ext, -99999987, -99999985, Void.class);
                    holder.listener.apply(ext);
                }
                break;
            }
            default:
                return;
        }
    }

    @Override
    public void onVideoPause(NativeExpressADView view) {
    }

    @Override
    public void onVideoReady() {
        switch (kind) {
        }
    }

    @Override
    public void onVideoReady(long videoDuration) {
        switch (kind) {
        }
    }

    @Override
    public void onVideoReady(NativeExpressADView view, long videoDuration) {
    }

    @Override
    public void onVideoCached(NativeExpressADView view) {
    }

    @Override
    public void onVideoResume() {
        // Unlike pause and start, every kind other than 20 is cast to UnifiedMediaAdHolder here.
        switch (kind) {
            case 20: {
                AdapterLog.i("onVideoResume");
                NativeMediaAdHolder holder = (NativeMediaAdHolder) this.target;
                if (holder.listener != null) {
                    SparseArray ext = new SparseArray();

                    com.bytedance.msdk.adapter.baidu.a_2.l(60020, ext, -99999987, -99999985, Void.class);
                    holder.listener.apply(ext);
                }
                return;
            }
            default: {
                AdapterLog.i("onVideoResume");
                UnifiedMediaAdHolder holder = (UnifiedMediaAdHolder) this.target;
                if (holder.listener != null) {
                    SparseArray ext = new SparseArray();
                    com.bytedance.msdk.adapter.baidu.a_2.l(60020, ext, -99999987, -99999985, Void.class);
                    holder.listener.apply(ext);
                }
                return;
            }
        }
    }

    @Override
    public void onVideoStart() {
        // Same kind split as onVideoPause, with the start event code.
        switch (kind) {
            case 20: {
                AdapterLog.i("onVideoStart");
                NativeMediaAdHolder holder = (NativeMediaAdHolder) this.target;
                if (holder.listener != null) {
                    SparseArray ext = new SparseArray();

                    com.bytedance.msdk.adapter.baidu.a_2.l(60018, ext, -99999987, -99999985, Void.class);
                    holder.listener.apply(ext);
                }
                return;
            }
            case 21:
                break;
            case 23: {
                AdapterLog.i("onVideoStart");
                UnifiedMediaAdHolder holder = (UnifiedMediaAdHolder) this.target;

                if (holder.listener != null) {
                    SparseArray ext = new SparseArray();

                    com.bytedance.msdk.adapter.baidu.a_2.l(60018, ext, -99999987, -99999985, Void.class);
                    holder.listener.apply(ext);
                }
                break;
            }
            default:
                return;
        }
    }

    @Override
    public void onVideoStart(NativeExpressADView view) {
    }

    @Override
    public void onVideoStop() {
        switch (kind) {
        }
    }

    @Override
    public void onVideoComplete(NativeExpressADView view) {
        // Express ad completion uses the same event code as the other video completion paths.
        AdapterLog.i("onVideoComplete nativeExpressADView = " + view);
        ExpressAdHolder holder = (ExpressAdHolder) this.target;
        if (holder.listener != null) {
            SparseArray ext = new SparseArray();
            com.bytedance.msdk.adapter.baidu.a_2.l(60005, ext, -99999987, -99999985, Void.class);
            holder.listener.apply(ext);
        }
    }

    public static synchronized AdEventDispatcher getInstance() {
        // Synchronized, so concurrent first calls build only one instance. The first call also
        // runs the default constructor branch, which may create apiClient.
        if (instance == null) {
            instance = new AdEventDispatcher(0);
        }
        return instance;
    }

    private void onLoadFailed(AdError adError) {
    }

    private void onShowFailed(AdError adError) {
    }

    private void onRenderError(AdError adError) {
    }

    private void onAdReady() {
    }

    private void onAdLoadComplete() {
    }

    private void onAdPrepared() {
    }

    private void onViewAttached(View view) {
    }

    private void onViewDetached(View view) {
    }

    private void onSkipClick(View view) {
    }

    private void onCloseClick(View view) {
    }

    private void onConfirmClick(View view) {
    }

    private void onCancelClick(View view) {
    }

    private void onAdStart() {
    }

    private void onAdPause() {
    }

    private void onAdResume() {
    }

    private void onAdFinish() {
    }

    private void onProgressChanged(int progress) {
    }

    private void onStatusChanged(int status) {
    }

    private void onAdTimeout() {
    }

    private void onAdDismiss() {
    }

    private void prepareAd() {
    }

    private void finishAd() {
    }

    private void dispose() {
    }

    private void releaseResources() {
    }

    private void pauseTimer() {
    }

    private void resumeTimer() {
    }

    private void startLoading() {
    }

    private void retryLoad() {
    }

    private void setDelay(long delay) {
    }

    private void handleLoadError() {
    }

    private void handleFailure() {
    }

    private void cancelTimer() {
    }

    private void stopLoading() {
    }

    private void notifyIdle() {
    }

    private void resetState() {
    }

    private void scheduleDelay(long delayMs) {
    }

    public void start(boolean has) {
        // target is the activity from the kind 14 constructor. If has is false, the activity just
        // closes. Otherwise the pending permissions held by PermissionRequestHolder are requested
        // with request code 1, and Android returns the result to that activity.
        Activity activity = (UtilsTransActivity) target;
        if (!has) {
            activity.finish();
            return;
        }
        // The list is cast to ArrayList before conversion, so it must be that concrete type.
        activity.requestPermissions((String[]) ((ArrayList) PermissionRequestHolder.instance.permissionsRequest).toArray(new String[0]), 1);
    }

    public void translate(LifecycleOwner lifecycleOwner, String sourceText, LanCode sourceLan, LanCode targetLan, final ResultCallback callback) {
        // The cache key is the MD5 of "translate:" followed by the text and both language names,
        // each name prefixed with "-". Changing this format leaves existing cached entries
        // unreachable.
        String sourceStr = "-" + sourceLan.name();
        String targetStr = "-" + targetLan.name();
        String cacheKey = MD5Utils.strToMd5By32("translate:" + sourceText + sourceStr + targetStr);
        String cacheVal = SPStaticUtils.getString(cacheKey);
        // A non-empty cached JSON is parsed and returned as success without any request. An empty
        // or missing entry falls through to the translator.
        if (!TextUtils.isEmpty(cacheVal)) {
            Log.i("d", "translate: get from local cache.");
            TranslateRet data = GsonUtils.fromJson(cacheVal, TranslateRet.class);
            callback.onResult(true, "success", data);
            return;
        }
        // The network callback gets the cache key together with the caller's callback, and the
        // translator built by the default constructor branch makes the request.
        CachedTranslateCallback netRetCallback = new CachedTranslateCallback(cacheKey, callback, 0);
        ((Translator) this.target).translate(lifecycleOwner, sourceText, sourceLan, targetLan, netRetCallback);
    }
}
