/*
 * A general-purpose handler whose four untyped fields (payload, listener, ctx, kind) are read as
 * different objects depending on which constructor built it and which method is called. onResult
 * uses kind to pick a branch: caching an access token, storing key info, turning speech results
 * into ShortSpeechRecRet, or posting an image recognition or OCR form request once a token
 * arrives. The other methods give the same fields fixed roles: a graphics-state stack for PDF
 * rendering, a filtering pull-parser wrapper, a locked task list posted to a TaskHandler,
 * offset-tracking byte buffers, a lazily built list, and a one-entry key cache. A caller must only
 * use the methods that match the constructor it used, because each method casts the fields to the
 * types it expects.
 */
package app.belrito;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.api.AnimalRecogCallback;
import app.api.BusinessLicenseCallback;
import app.api.CarRecogCallback;
import app.api.HumanApi;
import app.api.ImgApi;
import app.api.ImgRecogCallback;
import app.api.ImgRetCallback;
import app.api.OcrApi;
import app.api.OcrIdCardCallback;
import app.api.SegmentCallback;

import async.BackgroundJob;

import callback.ResultCallback;

import document.PdfDocument;

import handler.TaskHandler;

import layout.LayoutBase;
import layout.RenderContext;

import pdf.PageResources;

import runner.TaskRunnable;

import task.TaskNode;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.FormBody;

import stark.common.apis.ApiCallback;
import stark.common.apis.BaseApiWithKey;
import stark.common.apis.OcrListener;
import stark.common.apis.SpeechApi;
import stark.common.apis.baidu.BaseBdAiApiHelper;
import stark.common.apis.baidu.BdAiHumanService;
import stark.common.apis.baidu.BdAiImgService;
import stark.common.apis.baidu.BdAiOcrService;
import stark.common.apis.baidu.bean.BdAiCarIcrDataRet;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrBusinessLicenseRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.apis.base.ShortSpeechRecRet;
import stark.common.apis.imgrecog.baidu.ImgRecogListener;
import stark.common.apis.stk.ApiStatisticApi;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.ai.TokenCache;
import stark.common.other.bean.baidu.BdAiTokenRet;

/**
 * Each interface method casts the shared fields to the types its role needs, so calling a method
 * that does not match the constructor fails with a ClassCastException.
 */
public final class ApiResultHandler implements Delegate, PullParser, ParserBridge, TextSource, ResultCallback {
  public Object payload;
  public Object listener;
  public Object ctx;
  /**
   * Selects the branch taken in onResult and the setup done by the single-argument constructor;
   * other methods ignore it.
   */
  public int kind;

  /**
   * Stores the four fields as given, with no checks, for the onResult branches that read payload,
   * listener and ctx directly.
   */
  public ApiResultHandler(int kind, Object payload, Object listener, Object ctx) {
    this.kind = kind;
    this.payload = payload;
    this.listener = listener;
    this.ctx = ctx;
  }

  /**
   * Role used by applyPaint and drawImage: listener is the RenderContext whose graphics state is
   * tracked, payload is the page whose resource dictionaries get entries, and ctx is the content
   * stream that receives operators.
   */
  public ApiResultHandler(RenderContext renderContext, PageResources page, ContentStream stream) {
    this.kind = 1;
    this.listener = renderContext;
    this.payload = page;
    this.ctx = stream;
  }

  /**
   * In onResult branches 16 to 22, payload is the image string, ctx is the lifecycle owner that
   * scopes the request, and listener receives the final result.
   */
  public ApiResultHandler(LifecycleOwner owner, int kind, final String path,
                          ResultCallback resultCallback) {
    this.kind = kind;
    this.listener = resultCallback;
    this.ctx = owner;
    this.payload = path;
  }

  /**
   * Only kind is set and the three object fields stay null; the boolean is not read.
   */
  public ApiResultHandler(int kind, boolean flag) {
    this.kind = kind;
  }

  /**
   * Prepares the structures each role needs before its methods run; kinds other than 8 and 23 set
   * up the byte-buffer role used by writeBytes, writeGlyphIds and release.
   */
  public ApiResultHandler(int kind) {
    this.kind = kind;
    switch (kind) {
      case 8:
        // Source list that getOrAwaitList builds from when no background job is set.
        this.listener = new ArrayList<>();
        return;
      case 23: {
        // The same lock instance is held in ctx and in the head sentinel node, so postDelayedTask
        // and removeTask lock the same object.
        ReentrantLock lock = new ReentrantLock();
        this.ctx = lock;
        this.payload = new TaskNode(lock, null);
        this.listener = new TaskHandler();
        return;
      }
      default: {
        this.ctx = new CompactIntList();
        this.payload = new ByteArrayBuffer(0);
        ByteArrayBuffer buffer = new ByteArrayBuffer(0);
        this.listener = buffer;
        new BufferView(buffer);
        return;
      }
    }
  }

  /**
   * Kind 12 wraps a single reader: listener and ctx are the same reader, so next() advances it and
   * the filter inspects the same position.
   */
  public ApiResultHandler(StreamReader reader, EventFilter filter) {
    this.kind = 12;
    this.listener = reader;
    this.ctx = listener;
    this.payload = filter;
  }

  /**
   * Undoes pushState for the matching entry: the entry and everything pushed after it are removed,
   * and both the graphics transforms and the text state are rebuilt from the type-1 entries still
   * on the stack.
   */
  public void restoreGraphicsState(int id, int type) {
    StateStack stack = (StateStack) this.payload;
    // If several entries match, target ends as the last one the iterator yields, because every
    // match overwrites it.
    StackEntry target = null;

    // The last entry matching both id and type is the one to restore.
    StateStackIterator entries = stack.iterator();
    while (entries.hasNext()) {
      StackEntry entry = (StackEntry) entries.next();
      if (entry.id == id && entry.type == type) {
        target = entry;
      }
    }

    StackEntry popped = null;
    // Pops until the target is reached, discarding the entries above it; when no entry matches,
    // the stack is left unchanged and the method returns.
    if (target != null) {
      while (stack.size() > 0) {
        StackEntry entry = (StackEntry) stack.pop();
        if (entry == target) {
          popped = entry;
          break;
        }
      }
    }

    if (popped == null) {
      return;
    }

    // The combined transform is rebuilt from scratch as the product of the local transform in each
    // remaining type-1 snapshot, in iterator order, rather than undone step by step.
    Transform2D combined = new Transform2D();
    StateStackIterator remaining = stack.iterator();
    while (remaining.hasNext()) {
      StackEntry entry = (StackEntry) remaining.next();
      if (entry.type == 1) {
        combined.multiply(entry.snapshot.local);
      }
    }

    // Base and local come back exactly as they were when pushState saved them; cache is cleared so
    // update() recomputes from the restored values.
    GraphicsState graphicsState = (GraphicsState) this.ctx;
    StateSnapshot snapshot = popped.snapshot;
    graphicsState.base = snapshot.base;
    graphicsState.local = snapshot.local;
    graphicsState.combined = combined;
    graphicsState.cache = null;
    graphicsState.update();

    // The text state's accumulated transform is rebuilt the same way, from the current transform
    // saved in each remaining type-1 entry, starting from identity.
    Transform accumulated = Transforms.IDENTITY;
    StateStackIterator saved = stack.iterator();
    while (saved.hasNext()) {
      StackEntry entry = (StackEntry) saved.next();
      if (entry.type == 1) {
        accumulated = accumulated.concat((Transform) entry.saved.first);
      }
    }

    TextState textState = (TextState) this.listener;
    GraphicsContext savedState = popped.saved;
    textState.current = (Transform) savedState.first;
    textState.accumulated = accumulated;
    textState.attributes = (StateAttributes) savedState.second;
    textState.apply();
  }

  @Override
  public String getNamespace(String prefix) {
    // Most parser queries forward to listener; getPositionDescription reads ctx instead, which in
    // the kind-12 role is the same reader.
    return ((PullParser) this.listener).getNamespace(prefix);
  }

  @Override
  public String getAttributeNamespace(int index) {
    return ((PullParser) this.listener).getAttributeNamespace(index);
  }

  @Override
  public boolean isEmptyElementTag() {
    return ((PullParser) this.listener).isEmptyElementTag();
  }

  @Override
  public void close() throws ParserException {
    ((PullParser) this.listener).close();
  }

  @Override
  public int getAttributeCount() {
    return ((PullParser) this.listener).getAttributeCount();
  }

  @Override
  public String getName() {
    return ((PullParser) this.listener).getName();
  }

  @Override
  public String getPrefix() {
    return ((PullParser) this.listener).getPrefix();
  }

  @Override
  public Object getCurrentValue() {
    return ((PullParser) this.listener).getCurrentValue();
  }

  @Override
  public int getEventType() {
    return ((PullParser) this.listener).getEventType();
  }

  @Override
  public String getLocalName() {
    return ((PullParser) this.listener).getLocalName();
  }

  @Override
  public String getNamespaceURI() {
    return ((PullParser) this.listener).getNamespaceURI();
  }

  @Override
  public String getText() {
    return ((PullParser) this.listener).getText();
  }

  @Override
  public String getAttributeValue(int index) {
    return ((PullParser) this.listener).getAttributeValue(index);
  }

  @Override
  public boolean hasNext() {
    return ((PullParser) this.listener).hasNext();
  }

  @Override
  public String getPositionDescription() {
    return ((PullParser) this.ctx).getPositionDescription();
  }

  @Override
  public String getAttributeType(int index) {
    return ((PullParser) this.listener).getAttributeType(index);
  }

  @Override
  public String getAttributeName(int index) {
    return ((PullParser) this.listener).getAttributeName(index);
  }

  @Override
  public String getAttributePrefix(int index) {
    return ((PullParser) this.listener).getAttributePrefix(index);
  }

  @Override
  public String getAttributeText(int index) {
    return ((PullParser) this.listener).getAttributeText(index);
  }

  @Override
  public int getDepth() {
    return ((PullParser) this.listener).getDepth();
  }

  /**
   * Reads events from ctx until the event is 8 or the filter in payload accepts the reader, and
   * returns that last event. The loop runs at least once.
   */
  @Override
  public int next() {
    // The event returned is the one from the final advance, so every event rejected by the filter
    // is skipped silently.
    int event;
    do {
      event = ((PullParser) this.ctx).next();
    } while (!((EventFilter) this.payload).accept((PullParser) this.listener) && event != 8);

    return event;
  }

  @Override
  public void buildCoordinates(LayoutRequest request) {
    // Source values and the payload transform are bundled so that both builders read the same
    // input.
    LayoutInput input = new LayoutInput(request, (Transform2D) this.payload);
    LayoutOptions options = request.options;
    LayoutBase builder;
    // Mode 0 builds with a final argument of 1 and mode 1 with 0; any other mode sends null to the
    // consumer and builds nothing.
    switch (options.mode) {
      case 0:
        builder = new LayoutBuilder(input, options, (LayoutConfig) this.ctx, 1);
        break;
      case 1:
        builder = new LayoutBuilder(input, options, (LayoutConfig) this.ctx, 0);
        break;
      default:
        ((LayerConsumer) this.listener).accept(null);
        return;
    }

    // How many source values there are picks the build path: none gives an empty Layer, exactly
    // one uses buildSingle, and two or more use buildMultiple.
    float[] values = ((LayoutInput) builder.input).source.values;
    Layer layer;
    if (values.length == 0) {
      layer = new Layer();
    } else if (values.length == 1) {
      layer = builder.buildSingle();
    } else {
      layer = builder.buildMultiple();
    }

    ((LayerConsumer) this.listener).accept(layer);
  }

  @Override
  public void onResult(boolean isSuccess, String error, Object data) {
    // In branches 15 to 22, data is an access token string, and an empty or null token sends the
    // incoming isSuccess and error on to the listener with a null result.
    switch (this.kind) {
      case 15: {
        String token = (String) data;
        if (TextUtils.isEmpty(token)) {
          if (this.listener != null) {
            ((IReqRetCallback) this.listener).onResult(isSuccess, error, null);
          }
        } else {
          // The token is cached in the helper's map under the key held in ctx, and the callback
          // then gets success with an empty error whatever isSuccess was.
          BaseBdAiApiHelper.getTokenMap((BaseBdAiApiHelper) this.payload).put((String) this.ctx, token);
          if (this.listener != null) {
            ((IReqRetCallback) this.listener).onResult(true, "", token);
          }
        }

        return;
      }
      // Human body segmentation: posts the image in the image field together with type foreground,
      // and the result reaches the ApiCallback through SegmentCallback.
      case 16: {
        String token = (String) data;
        ApiCallback apiCb = (ApiCallback) this.listener;
        if (TextUtils.isEmpty(token)) {
          apiCb.onResult(isSuccess, error, null);
        } else {
          FormBody.Builder builder = new FormBody.Builder();
          // Unlike the recognition branches below, the value is always sent in the image field,
          // even if it starts with http.
          builder.add("image", (String) this.payload);
          builder.add("type", "foreground");
          Observable<BdAiHmSegRet> segment = ((BdAiHumanService) HumanApi.INSTANCE.getApiService())
                  .hmBodySeg(token, builder.build());
          SegmentCallback segmentCb = new SegmentCallback(apiCb);
          BaseApi.handleObservable((LifecycleOwner) this.ctx, segment, segmentCb);
        }

        return;
      }
      case 17: {
        String token = (String) data;
        ImgRecogListener recogListener = (ImgRecogListener) this.listener;
        if (TextUtils.isEmpty(token)) {
          recogListener.onResult(isSuccess, error, null);
        } else {
          FormBody.Builder builder = new FormBody.Builder();
          String image = (String) this.payload;
          // A value starting with http is sent as the url field, and any other value is sent in
          // the image field.
          if (image.startsWith("http")) {
            builder.add("url", image);
          } else {
            builder.add("image", image);
          }
          // Each recognition request asks for one encyclopedia entry per result.
          builder.add("baike_num", String.valueOf(1));
          Observable<BdAiImgRet<List<BdAiIcrDataRet>>> plantRecog = ((BdAiImgService) ImgApi.INSTANCE.getApiService())
                  .identifyPlant(token, builder.build());
          ImgRecogCallback plantCb = new ImgRecogCallback(recogListener);
          BaseApi.handleObservable((LifecycleOwner) this.ctx, plantRecog, plantCb);
        }

        return;
      }
      // Same request shape as plant recognition, but it calls identifyAnimal and wraps the
      // listener in AnimalRecogCallback.
      case 18: {
        String token = (String) data;
        ImgRecogListener animalListener = (ImgRecogListener) this.listener;
        if (TextUtils.isEmpty(token)) {
          animalListener.onResult(isSuccess, error, null);
        } else {
          FormBody.Builder builder = new FormBody.Builder();
          String image = (String) this.payload;
          if (image.startsWith("http")) {
            builder.add("url", image);
          } else {
            builder.add("image", image);
          }
          builder.add("baike_num", String.valueOf(1));
          Observable<BdAiImgRet<List<BdAiIcrDataRet>>> animalRecog = ((BdAiImgService) ImgApi.INSTANCE.getApiService())
                  .identifyAnimal(token, builder.build());
          AnimalRecogCallback animalCb = new AnimalRecogCallback(animalListener);
          BaseApi.handleObservable((LifecycleOwner) this.ctx, animalRecog, animalCb);
        }

        return;
      }
      // Car recognition uses the same form and parses results as BdAiCarIcrDataRet.
      case 19: {
        String token = (String) data;
        ImgRecogListener carListener = (ImgRecogListener) this.listener;
        if (TextUtils.isEmpty(token)) {
          carListener.onResult(isSuccess, error, null);
        } else {
          FormBody.Builder builder = new FormBody.Builder();
          String image = (String) this.payload;
          if (image.startsWith("http")) {
            builder.add("url", image);
          } else {
            builder.add("image", image);
          }
          builder.add("baike_num", String.valueOf(1));
          Observable<BdAiImgRet<List<BdAiCarIcrDataRet>>> carRecog = ((BdAiImgService) ImgApi.INSTANCE.getApiService())
                  .identifyCar(token, builder.build());
          CarRecogCallback carCb = new CarRecogCallback(carListener);
          BaseApi.handleObservable((LifecycleOwner) this.ctx, carRecog, carCb);
        }

        return;
      }
      // ID card OCR always requests the front side of the card.
      case 20: {
        String token = (String) data;
        OcrListener ocrListener = (OcrListener) this.listener;
        if (TextUtils.isEmpty(token)) {
          ocrListener.onResult(isSuccess, error, null);
        } else {
          FormBody.Builder builder = new FormBody.Builder();
          String image = (String) this.payload;
          if (image.startsWith("http")) {
            builder.add("url", image);
          } else {
            builder.add("image", image);
          }
          builder.add("id_card_side", "front");
          Observable<BdAiOcrIdCardRet> ocrId = ((BdAiOcrService) OcrApi.INSTANCE.getApiService())
                  .identifyIdCard(token, builder.build());
          OcrIdCardCallback ocrCb = new OcrIdCardCallback(ocrListener);
          BaseApi.handleObservable((LifecycleOwner) this.ctx, ocrId, ocrCb);
        }

        return;
      }
      // Bank card OCR sends only the url or image field and answers through ImgRetCallback.
      case 21: {
        String token = (String) data;
        OcrListener bankListener = (OcrListener) this.listener;
        if (TextUtils.isEmpty(token)) {
          bankListener.onResult(isSuccess, error, null);
        } else {
          FormBody.Builder builder = new FormBody.Builder();
          String image = (String) this.payload;
          if (image.startsWith("http")) {
            builder.add("url", image);
          } else {
            builder.add("image", image);
          }
          Observable<BdAiImgRet<BdAiOcrBankCardRet>> bankId = ((BdAiOcrService) OcrApi.INSTANCE.getApiService())
                  .identifyBankCard(token, builder.build());
          ImgRetCallback bankCb = new ImgRetCallback(bankListener);
          BaseApi.handleObservable((LifecycleOwner) this.ctx, bankId, bankCb);
        }

        return;
      }
      // Business licence OCR follows the same form and answers through BusinessLicenseCallback.
      case 22: {
        String token = (String) data;
        OcrListener licenseListener = (OcrListener) this.listener;
        if (TextUtils.isEmpty(token)) {
          licenseListener.onResult(isSuccess, error, null);
        } else {
          FormBody.Builder builder = new FormBody.Builder();
          String image = (String) this.payload;
          if (image.startsWith("http")) {
            builder.add("url", image);
          } else {
            builder.add("image", image);
          }
          Observable<BdAiOcrBusinessLicenseRet> businessLicense = ((BdAiOcrService) OcrApi.INSTANCE.getApiService())
                  .identifyBusinessLicense(token, builder.build());
          BusinessLicenseCallback licenseCb = new BusinessLicenseCallback(licenseListener);
          BaseApi.handleObservable((LifecycleOwner) this.ctx, businessLicense, licenseCb);
        }

        return;
      }
      // Branch 24: payload is the API owner, listener is the KeyType, and ctx is the caller's
      // callback.
      case 24: {
        KmKeyInfo kmKeyInfo = (KmKeyInfo) data;
        if (kmKeyInfo != null) {
          BaseApiWithKey.saveKeyInfo((BaseApiWithKey) this.payload, (KeyType) this.listener, kmKeyInfo);
        }

        // The callback is notified even when no key info came back, and in that case it receives
        // null.
        IReqRetCallback keyCallback = (ResultCallback) this.ctx;
        if (keyCallback != null) {
          keyCallback.onResult(isSuccess, error, kmKeyInfo);
        }

        return;
      }
      // Branch 25: if listener is null nothing happens at all, including the statistics call.
      case 25: {
        BdAiSpeechRet recRet = (BdAiSpeechRet) data;
        IReqRetCallback speechCallback = (ResultCallback) this.listener;
        if (speechCallback != null) {
          ShortSpeechRecRet speechRet = null;
          if (recRet != null) {
            // The statistic records success from err_no being 0, which can differ from the
            // transport-level isSuccess that is still passed to the callback.
            boolean succeeded = recRet.err_no == 0;
            if (!TextUtils.isEmpty(recRet.err_msg)) {
              error = recRet.err_msg;
            }

            speechRet = new ShortSpeechRecRet();
            speechRet.result = recRet.result;
            int errNo = recRet.err_no;
            SpeechApi speechApi = (SpeechApi) this.payload;
            // When err_no marks the request limit, fresh key info is fetched for the BD_SSG_MC key
            // type, passing true, before the result is delivered.
            if (speechApi.isReqLimitReached(errNo)) {
              speechApi.getKeyInfo((LifecycleOwner) this.ctx, KeyType.BD_SSG_MC, true, null);
            }

            ApiStatisticApi.instance().apiCall(null, KeyType.BD_SSG_MC, succeeded, 0, null);
          }

          // A null data value gives the callback a null result along with the original error.
          speechCallback.onResult(isSuccess, error, speechRet);
        }

        return;
      }
      // Default branch: data is a token response, ctx is the handler waiting for the token string,
      // listener is the cache key, and payload is the TokenCache.
      default: {
        BdAiTokenRet baseToken = (BdAiTokenRet) data;
        ApiResultHandler api = (ApiResultHandler) this.ctx;
        if (baseToken != null) {
          if (!TextUtils.isEmpty(baseToken.getAccess_token())) {
            // Expire the token an hour early unless its lifetime is too short for that.
            long shortened = baseToken.getExpires_in() - 1800L * 2L;
            long lifetime = shortened;
            // Example: expires_in of 2592000 seconds gives 2588400, while 5000 seconds gives 1400,
            // which is at most 3600, so the full 5000 is kept.
            if (shortened <= 3600L) {
              lifetime = baseToken.getExpires_in();
            }

            // expires_in is replaced by an absolute deadline in milliseconds before the JSON is
            // cached, so anything reading the cache compares it against the current time.
            baseToken.setExpires_in(lifetime * 1000L + System.currentTimeMillis());
            ((TokenCache) this.payload).store.put((String) this.listener, com.blankj.utilcode.util.GsonUtils.toJson(baseToken));
            // The cache entry is written before the waiting handler is notified.
            api.onResult(true, error, baseToken.getAccess_token());
          } else {
            api.onResult(false, baseToken.getError_description(), null);
          }
        } else {
          api.onResult(false, error, null);
        }

        return;
      }
    }
  }

  /**
   * The node is linked in just after the head sentinel, so the newest task comes first; it is
   * posted only after the lock is released.
   */
  public void postDelayedTask(Runnable runnable, long delayMillis) {
    // The node shares the same lock as the list so it can unlink itself under it later.
    TaskNode node = new TaskNode((ReentrantLock) ctx, runnable);
    TaskNode head = (TaskNode) this.payload;
    ReentrantLock lock = head.lock;
    lock.lock();
    try {
      // The previous first node's prev is updated before head.next changes, which keeps the list
      // doubly linked while the lock is held.
      TaskNode first = head.next;
      if (first != null) {
        first.prev = node;
      }

      node.next = first;
      head.next = node;
      node.prev = head;
    } finally {
      lock.unlock();
    }

    ((TaskHandler) this.listener).postDelayed(node.wrapper, delayMillis);
  }

  /**
   * Searches the list from newest to oldest, so when one runnable was posted several times, the
   * most recent posting is cancelled.
   */
  public void removeTask(Runnable runnable) {
    TaskNode head = (TaskNode) this.payload;
    ReentrantLock lock = head.lock;
    lock.lock();
    TaskRunnable wrapper = null;
    try {
      // Unlinks the first node holding the runnable while the lock is held.
      for (TaskNode node = head.next; node != null; node = node.next) {
        if (node.runnable == runnable) {
          wrapper = node.remove();
          break;
        }
      }
    } finally {
      lock.unlock();
    }

    // The handler callback is removed after the lock is released; a runnable that is not in the
    // list causes no handler call.
    if (wrapper != null) {
      ((TaskHandler) this.listener).removeCallbacks(wrapper);
    }
  }

  /**
   * The buffer size before each write is recorded as that chunk's start offset: writing 3 bytes
   * and then 5 records offsets 0 and 3.
   */
  public void writeBytes(byte[] bytes) {
    ((CompactIntList) this.ctx).values.add((int) ((ByteArrayBuffer) this.listener).size());
    ((ByteArrayBuffer) this.listener).write(bytes, 0, bytes.length);
  }

  /**
   * Each buffer is released at most once, because the fields are nulled, so a second call does
   * nothing.
   */
  public void release() {
    if (this.listener != null) {
      ((ByteArrayBuffer) this.listener).release();
      this.listener = null;
    }

    if (this.payload != null) {
      ((ByteArrayBuffer) this.payload).release();
      this.payload = null;
    }

  }

  /**
   * Writes every recorded offset from ctx into the payload buffer, in recording order.
   */
  public void writeGlyphIds() {
    ByteEmitter emitter = new ByteEmitter((ByteArrayBuffer) this.payload, 0);

    for (int index = 0; index < ((CompactIntList) this.ctx).values.size; ++index) {
      CompactIntList list = (CompactIntList) this.ctx;
      // Example: offset 6 is written as the two-byte value 3 in the compact form, and as the
      // four-byte value 6 otherwise.
      if (list.compact) {
        // The compact form stores each value halved in two bytes.
        emitter.writeShort(StringUtil.shortToBytes((short) (list.values.get(index) / 2)));
      } else {
        emitter.writeInt(StringUtil.intToBytes(list.values.get(index)));
      }
    }

  }

  /**
   * Returns the cached list; the first call either waits for the background builder or builds the
   * list synchronously from listener.
   */
  public ArrayList getOrAwaitList() {
    if (this.payload == null) {
      // get() blocks the calling thread until the background build finishes, and any failure is
      // rethrown wrapped in a RuntimeException.
      BackgroundJob job = (ListBuilder) this.ctx;
      if (job != null) {
        try {
          ((FutureTask) job.future).get();
        } catch (Exception e) {
          throw new RuntimeException(e);
        }

        // ctx is cleared after the result is taken so later calls skip the wait.
        this.payload = ((ListBuilder) this.ctx).result;
        this.ctx = null;
      } else {
        ArrayList source = (ArrayList) this.listener;
        this.payload = new ListBuilder(source).build();
      }
    }

    return (ArrayList) this.payload;
  }

  /**
   * Copies a source tree recursively into TreeNodes bound to the render context; only the root
   * gets the given topLevel value, and every descendant gets false.
   */
  public TreeNode createTreeNode(SourceNode inputNode, boolean topLevel) {
    NodeInfo info = (NodeInfo) inputNode.info;
    boolean flag = inputNode.flag;
    RenderContext renderContext = (RenderContext) this.listener;
    TreeNode treeNode = new TreeNode(renderContext);
    treeNode.info = info;
    treeNode.flag = flag;
    treeNode.topLevel = topLevel;
    // Recursion depth equals the depth of the source tree.
    Iterator children = inputNode.children.iterator();

    while (children.hasNext()) {
      SourceNode childNode = (SourceNode) children.next();
      TreeNode childTreeNode = this.createTreeNode(childNode, false);
      // Children are kept as a doubly linked sibling chain in source order, with firstChild set
      // once and lastChild advanced for every child.
      if (treeNode.firstChild == null) {
        treeNode.firstChild = childTreeNode;
      } else {
        TreeNode lastChild = treeNode.lastChild;
        lastChild.nextSibling = childTreeNode;
        childTreeNode.previousSibling = lastChild;
      }

      treeNode.lastChild = childTreeNode;
      childTreeNode.parent = treeNode;
    }

    return treeNode;
  }

  /**
   * Saves the current graphics and text transforms in a type-1 stack entry so restoreGraphicsState
   * can undo them later using the same id.
   */
  public void pushState(int id, Transform2D transform) {
    GraphicsState graphicsState = (GraphicsState) this.ctx;
    Transform2D base = graphicsState.base;
    Transform2D local = graphicsState.local;
    // The snapshot holds the base and local objects themselves, and local is replaced below, so
    // the snapshot keeps the pre-push local transform.
    StateSnapshot state = new StateSnapshot(base, local);
    (graphicsState.combined = graphicsState.combined.copy()).multiply(graphicsState.local);
    graphicsState.combined.multiply(transform);
    // Local starts fresh after a push, so later local changes apply only within this level.
    graphicsState.local = new Transform2D();
    // Recomputation is skipped for an identity transform, since combined then holds the same
    // product as before.
    if (!transform.isIdentity()) {
      graphicsState.cache = null;
      graphicsState.update();
    }

    // The text transform is handled the same way: current is folded into accumulated and reset to
    // identity, and the old current and attributes are saved.
    TextState textState = (TextState) this.listener;
    Transform current = textState.current;
    StateAttributes attributes = textState.attributes;
    GraphicsContext saved = new GraphicsContext(17, current, attributes);
    textState.accumulated = textState.accumulated.concat(current);
    textState.current = Transforms.IDENTITY;
    StackEntry entry = new StackEntry(id, 1, state, saved);
    ((StateStack) this.payload).push(entry);
  }

  /**
   * Selects paint for the next fill, or for the stroke when stroke is true, by writing content
   * operators to the stream in ctx; paint type 0 is a solid colour, and types 1 to 4 go through
   * pattern resources.
   */
  public void applyPaint(Paint paint, boolean stroke, FloatRect bounds, FloatRect shapeBounds) {
    if (paint.type != 0) {
      PageResources page = (PageResources) this.payload;
      ResourceRegistry registry = (ResourceRegistry) ((PdfDocument) ((RenderContext) page.context).document).registry;
      ResourceMap patterns = (ResourceDictionary) registry.patterns;
      ArrayList list = patterns.values();
      int size = list.size();
      int index = 0;
      int type;
      PaintResource resource;
      // Reuses a registered pattern for this paint, otherwise registers a new one.
      do {
        // When the pattern list is empty, the first pass goes straight to creating a resource.
        type = paint.type;
        if (index >= size) {
          // With empty bounds no resource is created, and the paint falls back to a solid colour
          // below.
          if (!bounds.isEmpty()) {
            // The new name is built from the document-wide pattern count plus one, so each new
            // pattern gets a distinct name.
            String name = ResourceRegistry.makeName(patterns.count + 1, "/P");
            RenderContext context = (RenderContext) registry.context;
            // Type 1 is a hatch: an 8 by 8 tiling pattern with the hatch image drawn scaled by 8
            // to fill the tile.
            if (type == 1) {
              HatchBrush hatch = (HatchBrush) paint;
              PatternResource patternResource = new PatternResource(context, name);
              Transform2D matrix = PaintResource.patternMatrix(null, context);
              long tileSize = Sizes.pack(8, 8);
              TilingPattern tile = new TilingPattern(context, matrix, tileSize);
              patternResource.content = tile;
              tile.canvas.draw(Hatches.render(hatch), new Transform2D(8.0F, 0.0F, 0.0F, 8.0F, 0.0F, 0.0F), null, tile.target);
              resource = patternResource;
            } else {
              GradientCache gradients = (GradientCache) registry.gradients;
              // Linear gradients are interned in the document's gradient cache before being
              // wrapped in a pattern.
              if (type == 2) {
                LinearGradient gradient = gradients.intern((LinearGradient) paint);
                resource = new PatternResource(context, name, gradient, bounds);
              } else if (type == 3) {
                GradientFill fill = (GradientFill) paint;
                ShadingResource shadingResource = new ShadingResource(context, name);
                shadingResource.brush = fill;
                // The colour shading uses the components 1, 2 and 3, and the alpha component 0 is
                // used only for the mask below.
                ShadingFunction function = ShadingFunction.create(fill, new int[]{1, 2, 3});
                StreamResource functionStream = new StreamResource(context, function);
                long start = GradientMath.extent(fill)[0];
                long end = GradientMath.extent(fill)[1];
                ColorSpace rgb = ColorSpace.RGB;
                Transform2D matrix = PaintResource.patternMatrix(fill, context);
                shadingResource.content = new ShadingPattern(context, functionStream, start, end, rgb, matrix);

                // The mask is needed only when some stop, or either end colour when there are no
                // stops, has alpha other than 255.
                boolean opaque = true;
                GradientStop[] stops = fill.stops;
                if (stops != null) {
                  for (GradientStop stop : stops) {
                    if (stop.color.alpha() != 255) {
                      opaque = false;
                      break;
                    }
                  }
                } else {
                  opaque = fill.startColor.alpha() == 255 && fill.endColor.alpha() == 255;
                }

                StreamResource mask;
                if (opaque) {
                  mask = null;
                } else {
                  // Alpha goes into a gray shading drawn through a soft mask.
                  ShadingFunction alphaFunction = ShadingFunction.create(fill, new int[]{0});
                  StreamResource alphaStream = new StreamResource(context, alphaFunction);
                  long alphaStart = GradientMath.extent(fill)[0];
                  long alphaEnd = GradientMath.extent(fill)[1];
                  ColorSpace gray = ColorSpace.GRAY;
                  Transform2D alphaMatrix = fill.transform();
                  ShadingPattern alphaShading = new ShadingPattern(context, alphaStream, alphaStart, alphaEnd, gray, alphaMatrix);
                  mask = new StreamResource(context);
                  mask.shading = alphaShading;
                  mask.bounds = bounds;
                  ByteArrayBuffer buffer = new ByteArrayBuffer(0);
                  mask.buffer = buffer;
                  ContentWriter writer = new ContentWriter(buffer, 0);
                  // The mask content selects pattern /P1 as fill and fills the mask bounds
                  // rectangle with the even-odd rule.
                  writer.appendFormat("/Pattern cs {0} scn", "/P1");
                  writer.appendNumber(((FloatRect) mask.bounds).x);
                  writer.append(" ");
                  writer.appendNumber(((FloatRect) mask.bounds).y);
                  writer.append(" ");
                  writer.appendNumber(((FloatRect) mask.bounds).width);
                  writer.append(" ");
                  writer.appendNumber(((FloatRect) mask.bounds).height);
                  writer.append(" ");
                  writer.append("re f*");
                }

                shadingResource.mask = mask;
                resource = shadingResource;
              } else if (type == 4) {
                // Type 4 path gradients are converted to a linear gradient over the shape bounds,
                // so they can reuse the linear pattern path.
                LinearGradient gradient = gradients.intern(GradientConverter.toLinear((PathGradient) paint, shapeBounds));
                resource = new PatternResource(context, name, gradient, bounds);
              } else {
                resource = null;
              }
            }
          } else {
            resource = null;
          }

          // Only newly created resources reach this put; a resource found by matches() is already
          // registered.
          if (resource != null) {
            patterns.put(resource.name, resource);
          }

          break;
        }

        resource = (PaintResource) list.get(index);
        ++index;
      } while (!resource.matches(paint));

      // The page gets the resource too, whether it was found or newly created, so the page's
      // resources list every pattern it uses.
      if (resource != null) {
        ((ResourceDictionary) page.patterns).put(resource.name, resource);
      }

      RenderContext renderContext = (RenderContext) this.listener;
      if (resource != null) {
        GraphicsContext graphics = (GraphicsContext) renderContext.graphics;
        ContentStream stream = (ContentStream) this.ctx;
        PaintState state = (PaintState) graphics.first;
        // Before a pattern is selected, any fill or stroke alpha below 1 or an active soft mask is
        // reset to fully opaque.
        if (state.fillAlpha < 1.0F || state.strokeAlpha < 1.0F || state.softMask != null) {
          graphics.setAlpha(1.0F, 1.0F, stream, page);
        }

        PaintState current = (PaintState) graphics.first;
        ColorSpace colorSpace = stroke ? current.strokeColorSpace : current.fillColorSpace;
        ColorSpace pattern = ColorSpace.PATTERN;
        // The Pattern colour space is written only when the tracked state shows it is not already
        // active for this fill or stroke.
        if (colorSpace != pattern) {
          if (stroke) {
            current.strokeColorSpace = pattern;
          } else {
            current.fillColorSpace = pattern;
          }

          stream.writeArgs("{0} {1}", "/Pattern", stroke ? "CS" : "cs");
        }

        // SCN selects the stroke pattern and scn selects the fill pattern.
        String operator = stroke ? "SCN" : "scn";
        stream.writeArgs("{0} {1}", resource.name, operator);
        // A pattern with a soft mask gets a new graphics-state resource that carries the mask; it
        // is registered document-wide and on the page, invoked with gs, and mirrored in the
        // tracked state.
        if (resource.softMask() != null) {
          GraphicsContext maskGraphics = (GraphicsContext) renderContext.graphics;
          StreamResource softMask = resource.softMask();
          ResourceRegistry maskRegistry = (ResourceRegistry) ((PdfDocument) ((RenderContext) page.context).document).registry;
          ArrayList states = (ArrayList) maskRegistry.graphicsStates;
          String stateName = ResourceRegistry.makeName(states.size() + 1, "/GS");
          RenderContext maskContext = (RenderContext) maskRegistry.context;
          ExtGState extGState = new ExtGState(maskContext, stateName);
          extGState.softMask = softMask;
          Lists.append(states, extGState);
          ((ResourceDictionary) page.graphicsStates).put(stateName, extGState);
          stream.writeArg("{0} gs", extGState.name);
          PaintState maskState = (PaintState) maskGraphics.first;
          maskState.softMask = extGState.softMask;
          maskState.fillAlpha = 1.0F;
          maskState.strokeAlpha = 1.0F;
        }

        return;
      }

      // For the fallback, a path gradient uses its first stop colour when it has one; every other
      // failed paint uses Color.DEFAULT.
      Color color = Color.DEFAULT;
      if (type == 4) {
        GradientStop[] stops = ((PathGradient) paint).stops;
        if (stops != null && stops.length > 0) {
          color = stops[0].color;
        }
      }

      if (color == null) {
        throw new NullPointerException("value");
      }

      // A warning is logged before the solid colour replaces the paint.
      renderContext.warn("Can't use specified brush. Using solid brush instead.");
      RenderContext fallbackContext = (RenderContext) this.listener;
      ((GraphicsContext) fallbackContext.graphics).setSolidColor(color, stroke, (ContentStream) this.ctx, (PageResources) this.payload);
      return;
    }

    // Type 0 paint is cast to BrushSource and only its colour is used.
    Color color = ((BrushSource) paint).color;
    RenderContext renderContext = (RenderContext) this.listener;
    ((GraphicsContext) renderContext.graphics).setSolidColor(color, stroke, (ContentStream) this.ctx, (PageResources) this.payload);
  }

  /**
   * Draws one image as an XObject between save and restore operators, reusing an image already
   * registered for the same data and info.
   */
  public void drawImage(byte[] data, Transform2D transform, ImageInfo info, Transform2D placement) {
    // The placement matrix combined with transform is stored on the image stream, while transform
    // alone is concatenated into the content stream.
    Transform2D matrix = placement.copy();
    matrix.combine(0, transform);
    RenderContext renderContext = (RenderContext) this.listener;
    GraphicsContext graphics = (GraphicsContext) renderContext.graphics;
    ContentStream stream = (ContentStream) this.ctx;
    ContentWriter writer = stream.writer;
    // q is written before the tracked paint state is pushed, and Q before it is popped, so the
    // stack stays paired with the PDF save and restore operators.
    writer.append("q");
    writer.append(" ");
    PaintState savedState = ((PaintState) graphics.first).copy();
    ((StateStack) graphics.second).push(savedState);
    ((GraphicsContext) renderContext.graphics).concatTransform(transform, stream);
    GraphicsContext current = (GraphicsContext) renderContext.graphics;
    PageResources page = (PageResources) this.payload;
    PaintState state = (PaintState) current.first;
    if (state.fillAlpha < 1.0F || state.strokeAlpha < 1.0F || state.softMask != null) {
      current.setAlpha(1.0F, 1.0F, stream, page);
    }

    ResourceRegistry registry = (ResourceRegistry) ((PdfDocument) ((RenderContext) page.context).document).registry;
    GraphicsContext imageCache = (GraphicsContext) registry.imageCache;
    // Images are looked up by data and info, so the same bytes drawn twice share one XObject, with
    // one placement added to it for each draw.
    ImageXObject image = (ImageXObject) imageCache.findImage(data, info);
    if (image == null) {
      ResourceMap xObjects = (ResourceDictionary) registry.xObjects;
      // New XObject names are built from the document-wide count plus one.
      String newName = ResourceRegistry.makeName(xObjects.count + 1, "/X");
      RenderContext context = (RenderContext) registry.context;
      image = new ImageXObject(context);
      image.stream = Images.create(context, data, info);
      image.name = newName;
      imageCache.putImage(data, info, image);
      xObjects.put(newName, image);
    }

    ResourceMap pageXObjects = (ResourceDictionary) page.xObjects;
    String name = image.name;
    // Registering the image on the page makes its name resolvable by the Do operator written
    // below.
    pageXObjects.put(name, image);
    Lists.append(image.stream.transforms, matrix);
    stream.writeArg("{0} Do", name);
    GraphicsContext restored = (GraphicsContext) renderContext.graphics;
    stream.writer.appendLine("Q");
    // The popped state replaces the tracked one, matching the state the viewer restores at Q.
    restored.first = (PaintState) ((StateStack) restored.second).pop();
  }

  /**
   * Joins prefix and suffix with a colon, for example "a" and "b" give "a:b"; repeating the same
   * pair returns the cached string without building a new one.
   */
  public String joinKey(String prefix, String suffix) {
    // The last joined key is cached while both parts stay the same.
    if (StringUtil.areEqual(suffix, (String) this.ctx) && StringUtil.areEqual(prefix, (String) this.listener)) {
      return (String) this.payload;
    }

    this.ctx = suffix;
    this.listener = prefix;
    // Capacity is the exact result length: prefix, one colon, then suffix.
    int length = prefix.length() + 1;
    int capacity = suffix.length() + length;
    String key = new StringBuilder(capacity).append(prefix).append(':').append(suffix).toString();
    this.payload = key;
    return key;
  }
}
