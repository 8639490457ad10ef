/*
 * Coroutine body that ResponderNode.bringChildIntoView runs inside coroutineScope. It launches two
 * child jobs in that scope: BringIntoViewInner gets the node, the child coordinates and the rect
 * provider, and BringIntoViewAnimation gets the node and the RequesterScope. Both are children of
 * the scope, so the caller's coroutineScope call resumes only after both finish. create copies the
 * captured values into a fresh instance and stores the scope argument in L$0, which invokeSuspend
 * reads back.
 */
package bringintoview;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import effects.BringIntoViewAnimation;
import effects.BringIntoViewInner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import layout.LayoutCoordinates;

import requests.RequesterScope;

import kotlin.ResultKt;

public final class BringIntoViewSuspendLambda extends SuspendLambda implements Function2 {
    public final Lambda $rectProvider;
    public final RequesterScope $scope;
    public final ResponderNode $this_bringChildIntoView;
    public final LayoutCoordinates $this_calculateRect;
    /**
     * Holds the CoroutineScope received by create; invokeSuspend reads it once.
     */
    public Object L$0;

    public BringIntoViewSuspendLambda(ResponderNode node, LayoutCoordinates coordinates, Function0 rectProvider, RequesterScope scope, Continuation continuation) {
        super(2, continuation);
        this.$this_bringChildIntoView = node;
        this.$this_calculateRect = coordinates;
        // The provider is stored as a Lambda, so anything that is not a Lambda subclass fails here
        // with ClassCastException.
        this.$rectProvider = (Lambda) rectProvider;
        this.$scope = scope;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Lambda rectProvider = this.$rectProvider;
        RequesterScope scope = this.$scope;
        BringIntoViewSuspendLambda lambda = new BringIntoViewSuspendLambda(this.$this_bringChildIntoView, this.$this_calculateRect, (Function0) rectProvider, scope, completion);
        lambda.L$0 = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a new instance through create, so each run has its own L$0; the body
        // then starts with Unit as the resumed value.
        return ((BringIntoViewSuspendLambda) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failure result.
        ResultKt.throwOnFailure(result);
        CoroutineScope $this$$receiver = (CoroutineScope) this.L$0;
        LayoutCoordinates coordinates = this.$this_calculateRect;
        Lambda rectProvider = this.$rectProvider;
        ResponderNode node = this.$this_bringChildIntoView;
        // Mask 3 marks the context and start arguments as defaulted, so the job starts at once in
        // the scope's own context.
        BuildersKt.launch$default($this$$receiver, null, null, new BringIntoViewInner(node, coordinates, (Function0) rectProvider, null), 3, null);
        RequesterScope scope = this.$scope;
        // The two launches run concurrently and neither waits for the other here; the second Job
        // is returned as the body's result.
        return BuildersKt.launch$default($this$$receiver, null, null, new BringIntoViewAnimation(node, scope, null, 18), 3, null);
    }
}
