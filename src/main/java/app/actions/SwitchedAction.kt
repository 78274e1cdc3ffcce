/*
 * Runs one of many zero-argument actions, picked by caseIndex, against the bound receiver of a
 * Kotlin function reference, casting that receiver to the type each branch needs. Most branches
 * read or update a view model's state flow, or launch work in its viewModelScope, and return Unit.
 * Branches 22 to 24 return a Boolean from a thread check, branch 27 returns a content capture
 * session or null, and any index outside 0 to 28 falls through to o1.r_2.t(). Branch 7 is the
 * largest: it steps through three metadata-indexed collections of its receiver in a fixed order,
 * each scan feeding the next through shared collections, and then invokes manager.b. A receiver of
 * the wrong type makes the branch's cast throw ClassCastException.
 */
package app.actions

import android.os.Build
import android.os.Looper
import android.view.View
import androidx.lifecycle.viewModelScope
import app.directions.hint.NavigationViewModel
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.focus.FocusEventModifierNode
import firebase.ThreadChecker
import kotlinx.coroutines.launch
import moderation.ModerationViewModel
import app.notifications.ClaimRewardsCoroutine
import app.notifications.LoadNotificationsCoroutine
import notifications.NotificationsViewModel
import app.playlist.PlaylistsViewModel
import app.profile.EditProfileViewModel
import app.profile.SaveProfileCoroutine
import app.settings.loadBlockedUsers
import app.settings.SettingsViewModel
import app.settings.ShowBackupCodes
import app.settings.SetupStep
import app.settings.startTwoFactorSetup
import app.settings.TwoFactorViewModel
import app.settings.verifyCode
import app.settings.Verifying
import shop.MyPurchasesViewModel as ShopCatalogViewModel
import app.shop.ShopViewModel
import app.stream.ui.BroadcastSetupViewModel
import app.stream.ui.CreateStreamCoroutine
import androidx.compose.ui.platform.AbstractComposeView as ComposeViewHolder

/**
 * Passes the usual function-reference constructor arguments straight to FunctionReferenceImpl, so
 * receiver, owner, name, signature and flags behave as for any Kotlin callable reference.
 * caseIndex is the only extra field and is a val, so one instance always runs the same branch.
 * Because the class is also () -> Any?, it can be stored wherever a plain no-argument function is
 * expected.
 */
class SwitchedAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Reads the inherited bound receiver and casts it per branch, caching nothing between calls,
     * so each invocation sees current state. Branches ending in Unit report no result; only
     * indexes 22 to 24, 27 and the fallback give a value a caller could use.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val vm = receiver as ThreadDetailViewModel
            val s = vm.state
            // lastOrNull keeps an empty replies list from throwing; with no replies nothing is
            // loaded, even when hasMoreReplies is true.
            val last = s.value.replies.lastOrNull()
            if (last != null && s.value.hasMoreReplies) {
                // The last reply in the list is handed to LoadRepliesCoroutine, and the launched
                // work is tied to viewModelScope rather than to this call.
                vm.viewModelScope.launch { LoadRepliesCoroutine(vm, last).run() }
            }
            Unit
        }
        1 -> {
            val vm = receiver as BroadcastSetupViewModel
            val flow = vm.mutableState
            // The state is read once into current; both the validation and the coroutine use this
            // snapshot, so later edits to the flow are not seen by the launched work.
            val current = flow.value
            // isBlank treats empty and whitespace-only titles alike, so "  " is rejected and
            // nothing is launched; copy keeps every other field of the state.
            if (current.title.isBlank()) {
                flow.value = current.copy(error = "Title is required")
            } else {
                vm.viewModelScope.launch { CreateStreamCoroutine(vm, current)() }
            }
            Unit
        }
        2 -> {
            (receiver as PlaylistsViewModel).loadPlaylists()
            Unit
        }
        3 -> {
            (receiver as NavigationViewModel).search()
            Unit
        }
        4 -> {
            val vm = receiver as NotificationsViewModel
            // clearAll runs directly on the calling thread; unlike cases 5 and 6, no coroutine is
            // started here.
            vm.clearAll()
            Unit
        }
        5 -> {
            val vm = receiver as NotificationsViewModel
            // The ClaimRewardsCoroutine object is passed as the launch block itself, so it must be
            // usable as a suspending block on this scope; it keeps vm for the life of that
            // coroutine.
            vm.viewModelScope.launch(block = ClaimRewardsCoroutine(vm))
            Unit
        }
        6 -> {
            val vm = receiver as NotificationsViewModel
            // Same pattern as case 5, using LoadNotificationsCoroutine built with vm and the flag
            // true.
            vm.viewModelScope.launch(block = LoadNotificationsCoroutine(vm, true))
            Unit
        }
        7 -> {
            // Members of the receiver are used in a fixed order: e is scanned first, then d, then
            // c together with f, and b is invoked last. Each later pass reads what earlier passes
            // produced, so the scans cannot be reordered.
            val manager = receiver as T0.e_2

            val focusPropertiesNodes = manager.e
            val elements = focusPropertiesNodes.b
            val metadata = focusPropertiesNodes.a_2
            // For an array of n metadata words the scan visits words 0 through n-2; fewer than 2
            // words give a negative end and the whole scan is skipped. Example: 3 words give
            // loScanEnd 1, so words 0 and 1 are read.
            val loScanEnd = metadata.size - 2
            val focusTargetNodes = manager.c
            // Each metadata word covers 8 slots; a slot byte below 0x80 marks an occupied slot
            if (loScanEnd >= 0) {
                var loIndex = 0
                scanFocusProps@ while (true) {
                    var lo = metadata[loIndex]
                    // A word that fails this mask test is skipped whole; only words that pass it
                    // enter the per-slot loop below.
                    if (((lo.inv() shl 7) and lo and -9187201950435737472L) != -9187201950435737472L) {
                        // numHi is 8 for every word before the last scanned one and 7 for the
                        // last. While loIndex < loScanEnd the difference is negative, its inverse
                        // is non-negative and the shift gives 0; at loIndex == loScanEnd the
                        // difference is 0, its inverse is -1 and the shift gives 1. With loScanEnd
                        // 1, word 0 checks 8 slots and word 1 checks 7.
                        val numHi = 8 - ((loIndex - loScanEnd).inv() ushr 31)
                        for (hiSlot in 0 until numHi) {
                            // Only the lowest byte is tested; lo is shifted right by 8 after each
                            // slot, which moves the next slot's byte into place.
                            if ((lo and 0xffL) < 128L) {
                                // The slot index is the word index times 8 plus the slot position,
                                // so word 2, slot 5 reads elements[21]. The cast to O0.p_2 throws
                                // for an element of any other type.
                                val node = elements[(loIndex shl 3) + hiSlot] as O0.p_2
                                val selfNode = node.c
                                // Nodes whose c lacks z0 are passed over entirely, skipping both
                                // the chain walk and the child walk below.
                                if (selfNode.z0) {
                                    // Collect focus targets on this node and its delegates
                                    var delta: MutableVector<O0.p_2>? = null
                                    var currentNode: O0.p_2? = selfNode
                                    // The walk runs until currentNode is null. Each step either
                                    // continues straight into a single matching child or hands the
                                    // pending delta vector to n1.f_2.f to get the next node.
                                    processFocusProps@ while (currentNode != null) {
                                        // A T0.s_2 is added to focusTargetNodes through a and is
                                        // not descended into; only an n1.n_2 whose Z_3 has the
                                        // 0x400 bit has its B0 chain examined.
                                        if (currentNode is T0.s_2) {
                                            focusTargetNodes.a(currentNode)
                                        } else if ((currentNode.Z_3 and 0x400) != 0 && currentNode is n1.n_2) {
                                            var child: O0.p_2? = currentNode.B0
                                            var childCount = 0
                                            // Children are read along s0 links starting at B0;
                                            // those without the 0x400 bit in Z_3 are skipped but
                                            // still advance the walk.
                                            while (child != null) {
                                                if ((child.Z_3 and 0x400) != 0) {
                                                    childCount++
                                                    if (childCount == 1) {
                                                        // The first matching child replaces currentNode
                                                        // directly, so a node with just one matching child
                                                        // needs no vector allocation.
                                                        currentNode = child
                                                    } else {
                                                        // From the second match on, the first child held in
                                                        // currentNode is moved into delta and currentNode is
                                                        // nulled, then each further match is appended.
                                                        // Example: matching children A, B, C give
                                                        // currentNode A, then delta [A, B], then [A, B, C].
                                                        if (delta == null) delta = MutableVector<O0.p_2>()
                                                        if (currentNode != null) {
                                                            delta.add(currentNode)
                                                            currentNode = null
                                                        }
                                                        delta.add(child)
                                                    }
                                                }
                                                child = child.s0
                                            }
                                            // Exactly one match leaves that child in currentNode,
                                            // so the loop restarts on it; zero or several matches
                                            // fall through to n1.f_2.f(delta).
                                            if (childCount == 1) continue@processFocusProps
                                        }
                                        // Also reached for a T0.s_2 or for a node without the
                                        // 0x400 bit, so delta may still hold children queued by
                                        // earlier steps. If no second match ever occurred, delta
                                        // is null and that null is passed.
                                        currentNode = n1.f_2.f(delta)
                                    }
                                    // Then collect focus targets among the node's children
                                    val attachedNode = node.c
                                    if (!attachedNode.z0) {
                                        error("visitChildren called on an unattached node")
                                    }
                                    // A fresh vector per node serves as a LIFO work stack: entries
                                    // are removed from the end, so the last one added is processed
                                    // first.
                                    val childVector = MutableVector<O0.p_2>()
                                    val firstChild = attachedNode.s0
                                    // When attachedNode has no s0, n1.f_2.b is called to fill
                                    // childVector from attachedNode; otherwise only s0 is pushed
                                    // and the loop starts from it.
                                    if (firstChild == null) {
                                        n1.f_2.b(childVector, attachedNode)
                                    } else {
                                        childVector.add(firstChild)
                                    }
                                    while (childVector.isNotEmpty()) {
                                        val popped = childVector.removeAt(childVector.size - 1)
                                        // Entries whose q0 lacks the 0x400 bit are not walked
                                        // themselves; n1.f_2.b is called on them to push more
                                        // entries, and the loop moves on.
                                        if ((popped.q0 and 0x400) == 0) {
                                            n1.f_2.b(childVector, popped)
                                            continue
                                        }
                                        var walked: O0.p_2? = popped
                                        // Along s0 links from popped, nodes without the 0x400 bit
                                        // in Z_3 are skipped. At the first node that has it, the
                                        // same chain walk as above runs, and the break then ends
                                        // this s0 walk, so later siblings on that link are not
                                        // visited from this entry.
                                        walkForFocusProps@ while (walked != null) {
                                            if ((walked.Z_3 and 0x400) != 0) {
                                                var inner: MutableVector<O0.p_2>? = null
                                                innerChain@ while (walked != null) {
                                                    if (walked is T0.s_2) {
                                                        focusTargetNodes.a(walked)
                                                    } else if ((walked.Z_3 and 0x400) != 0 && walked is n1.n_2) {
                                                        var dn: O0.p_2? = walked.B0
                                                        var dc = 0
                                                        while (dn != null) {
                                                            if ((dn.Z_3 and 0x400) != 0) {
                                                                dc++
                                                                if (dc == 1) {
                                                                    walked = dn
                                                                } else {
                                                                    if (inner == null) inner = MutableVector<O0.p_2>()
                                                                    if (walked != null) {
                                                                        inner.add(walked)
                                                                        walked = null
                                                                    }
                                                                    inner.add(dn)
                                                                }
                                                            }
                                                            dn = dn.s0
                                                        }
                                                        if (dc == 1) continue@innerChain
                                                    }
                                                    walked = n1.f_2.f(inner)
                                                }
                                                break@walkForFocusProps
                                            }
                                            walked = walked.s0
                                        }
                                    }
                                }
                            }
                            lo = lo shr 8
                        }
                        // Only the last scanned word has numHi 7, so this break ends the scan
                        // after it; every earlier word has 8 and falls through to the index check.
                        if (numHi != 8) break@scanFocusProps
                    }
                    // Ends the scan at the last word when that word failed the mask test, so the
                    // slot loop and its break were skipped.
                    if (loIndex == loScanEnd) break@scanFocusProps
                    loIndex++
                }
            }
            // b() is called on the properties set only after its scan completes; by then
            // focusTargetNodes holds what that scan added.
            focusPropertiesNodes.b()

            // The second scan reads manager.d and writes to manager.f, held here as
            // invalidatedNodes. It must follow the first scan because it asks focusTargetNodes.c
            // about targets that scan collected.
            val focusEventNodes = manager.d
            val elements2 = focusEventNodes.b
            val metadata2 = focusEventNodes.a_2
            val loScanEnd2 = metadata2.size - 2
            val invalidatedNodes = manager.f
            if (loScanEnd2 >= 0) {
                var loIndex2 = 0
                scanFocusEvents@ while (true) {
                    var lo2 = metadata2[loIndex2]
                    if (((lo2.inv() shl 7) and lo2 and -9187201950435737472L) != -9187201950435737472L) {
                        val numHi2 = 8 - ((loIndex2 - loScanEnd2).inv() ushr 31)
                        for (hiSlot2 in 0 until numHi2) {
                            if ((lo2 and 0xffL) < 128L) {
                                // Each element is used both as a FocusEventModifierNode, to
                                // receive onFocusEvent, and as an O0.p_2, to reach c and walk the
                                // chain; a value that is not both types throws at one of these
                                // casts.
                                val feModifier = elements2[(loIndex2 shl 3) + hiSlot2] as FocusEventModifierNode
                                val feNode = feModifier as O0.p_2
                                val selfNode2 = feNode.c
                                val inactive = T0.r_2.Inactive
                                // When c lacks z0, the node receives Inactive at once and no walk
                                // is done.
                                if (!selfNode2.z0) {
                                    feModifier.onFocusEvent(inactive)
                                } else {
                                    // The walks produce three results. lastTarget is the most
                                    // recent T0.s_2 met, foundMultiple turns true once a second
                                    // one is met, and requiresUpdate turns false as soon as any
                                    // target met passes focusTargetNodes.c.
                                    var foundMultiple = false
                                    var requiresUpdate = true
                                    var lastTarget: T0.s_2? = null
                                    var stack: MutableVector<O0.p_2>? = null
                                    var currentNode2: O0.p_2? = selfNode2
                                    scanFocusEventChain@ while (currentNode2 != null) {
                                        if (currentNode2 is T0.s_2) {
                                            if (lastTarget != null) {
                                                foundMultiple = true
                                            }
                                            // A target for which focusTargetNodes.c is true is
                                            // recorded in invalidatedNodes; the third scan reads
                                            // that set through c.
                                            if (focusTargetNodes.c(currentNode2)) {
                                                invalidatedNodes.a(currentNode2)
                                                requiresUpdate = false
                                            }
                                            // lastTarget is overwritten each time, so with several
                                            // targets it ends on the last one met in walk order;
                                            // its value is used only when foundMultiple stays
                                            // false.
                                            lastTarget = currentNode2
                                        } else if ((currentNode2.Z_3 and 0x400) != 0 && currentNode2 is n1.n_2) {
                                            var dn2: O0.p_2? = currentNode2.B0
                                            var dc2 = 0
                                            while (dn2 != null) {
                                                if ((dn2.Z_3 and 0x400) != 0) {
                                                    dc2++
                                                    if (dc2 == 1) {
                                                        currentNode2 = dn2
                                                    } else {
                                                        if (stack == null) stack = MutableVector<O0.p_2>()
                                                        if (currentNode2 != null) {
                                                            stack.add(currentNode2)
                                                            currentNode2 = null
                                                        }
                                                        stack.add(dn2)
                                                    }
                                                }
                                                dn2 = dn2.s0
                                            }
                                            if (dc2 == 1) continue@scanFocusEventChain
                                        }
                                        // Same continuation as in the first scan: the pending
                                        // stack gives the next node when the current one had zero
                                        // or several matching children.
                                        currentNode2 = n1.f_2.f(stack)
                                    }
                                    // The child walk repeats the first scan's traversal but
                                    // applies the target bookkeeping above to targets found below
                                    // the node.
                                    val attachedNode2 = feNode.c
                                    if (!attachedNode2.z0) {
                                        error("visitChildren called on an unattached node")
                                    }
                                    val tv = MutableVector<O0.p_2>()
                                    val fc = attachedNode2.s0
                                    if (fc == null) {
                                        n1.f_2.b(tv, attachedNode2)
                                    } else {
                                        tv.add(fc)
                                    }
                                    while (tv.isNotEmpty()) {
                                        val tn = tv.removeAt(tv.size - 1)
                                        if ((tn.q0 and 0x400) == 0) {
                                            n1.f_2.b(tv, tn)
                                        } else {
                                            var curr: O0.p_2? = tn
                                            walkForFocusEvents@ while (curr != null) {
                                                if ((curr.Z_3 and 0x400) != 0) {
                                                    var stk: MutableVector<O0.p_2>? = null
                                                    innerEventChain@ while (curr != null) {
                                                        if (curr is T0.s_2) {
                                                            if (lastTarget != null) {
                                                                foundMultiple = true
                                                            }
                                                            if (focusTargetNodes.c(curr)) {
                                                                invalidatedNodes.a(curr)
                                                                requiresUpdate = false
                                                            }
                                                            lastTarget = curr
                                                        } else if ((curr.Z_3 and 0x400) != 0 && curr is n1.n_2) {
                                                            var inn: O0.p_2? = curr.B0
                                                            var ic = 0
                                                            while (inn != null) {
                                                                if ((inn.Z_3 and 0x400) != 0) {
                                                                    ic++
                                                                    if (ic == 1) {
                                                                        curr = inn
                                                                    } else {
                                                                        if (stk == null) stk = MutableVector<O0.p_2>()
                                                                        if (curr != null) {
                                                                            stk.add(curr)
                                                                            curr = null
                                                                        }
                                                                        stk.add(inn)
                                                                    }
                                                                }
                                                                inn = inn.s0
                                                            }
                                                            if (ic == 1) continue@innerEventChain
                                                        }
                                                        curr = n1.f_2.f(stk)
                                                    }
                                                    break@walkForFocusEvents
                                                }
                                                curr = curr.s0
                                            }
                                        }
                                    }
                                    // Targets that are refreshed later report their own state
                                    if (requiresUpdate) {
                                        // The event sent is T0.d_2.o(feModifier) when two or more
                                        // targets were met, the single target's P0() when exactly
                                        // one was, and Inactive when none were.
                                        feModifier.onFocusEvent(
                                            if (foundMultiple) {
                                                T0.d_2.o(feModifier)
                                            } else if (lastTarget != null) {
                                                lastTarget.P0()
                                            } else {
                                                inactive
                                            }
                                        )
                                    }
                                }
                            }
                            lo2 = lo2 shr 8
                        }
                        if (numHi2 != 8) break@scanFocusEvents
                    }
                    if (loIndex2 == loScanEnd2) break@scanFocusEvents
                    loIndex2++
                }
            }
            // Runs after the event scan; invalidatedNodes is left as it is until the target scan
            // has read it.
            focusEventNodes.b()

            // The third scan uses the same word and slot stepping over focusTargetNodes, including
            // entries the first scan added.
            val elements3 = focusTargetNodes.b
            val metadata3 = focusTargetNodes.a_2
            val loScanEnd3 = metadata3.size - 2
            if (loScanEnd3 >= 0) {
                var loIndex3 = 0
                scanTargets@ while (true) {
                    var lo3 = metadata3[loIndex3]
                    if (((lo3.inv() shl 7) and lo3 and -9187201950435737472L) != -9187201950435737472L) {
                        val numHi3 = 8 - ((loIndex3 - loScanEnd3).inv() ushr 31)
                        for (hiSlot3 in 0 until numHi3) {
                            if ((lo3 and 0xffL) < 128L) {
                                val ftNode = elements3[(loIndex3 shl 3) + hiSlot3] as T0.s_2
                                // Targets whose z0 is unset are skipped; for the rest, P0() is
                                // read before and after S0().
                                if (ftNode.z0) {
                                    val prevState = ftNode.P0()
                                    ftNode.S0()
                                    // T0.d_2.A is called when S0() changed what P0() returns, or
                                    // when the event scan recorded the node in invalidatedNodes. A
                                    // node whose value is unchanged and that was not recorded is
                                    // left alone.
                                    if (prevState != ftNode.P0() || invalidatedNodes.c(ftNode)) {
                                        T0.d_2.A(ftNode)
                                    }
                                }
                            }
                            lo3 = lo3 shr 8
                        }
                        if (numHi3 != 8) break@scanTargets
                    }
                    if (loIndex3 == loScanEnd3) break@scanTargets
                    loIndex3++
                }
            }
            // Both b() calls come after the target scan, since that scan read invalidatedNodes
            // through c.
            focusTargetNodes.b()
            invalidatedNodes.b()
            // manager.b is invoked only after all three scans and their b() calls, and before the
            // g() checks below.
            manager.b.invoke()
            // Each failed g() check is reported through error() with the name of the set that still
            // holds nodes.
            if (!focusPropertiesNodes.g()) {
                error("Unprocessed FocusProperties nodes")
            }
            if (!focusEventNodes.g()) {
                error("Unprocessed FocusEvent nodes")
            }
            if (!focusTargetNodes.g()) {
                error("Unprocessed FocusTarget nodes")
            }
            Unit
        }
        8 -> {
            // The receiver is cast to androidx.compose.ui.focus.b_2. Its c is invoked only when
            // f.P0() equals T0.r_2.Inactive; otherwise nothing happens.
            val focusOwner = receiver as androidx.compose.ui.focus.b_2
            if (focusOwner.f.P0() == T0.r_2.Inactive) {
                focusOwner.c.invoke()
            }
            Unit
        }
        9 -> {
            val vm = receiver as EditProfileViewModel
            val cur = vm.mutableUiState.value
            // The current UI state is read once and passed to SaveProfileCoroutine, so the save
            // works on this snapshot even if the state changes before the coroutine runs.
            vm.viewModelScope.launch { SaveProfileCoroutine(vm, cur).run() }
            Unit
        }
        10 -> {
            // Identical to case 9: the same snapshot save through SaveProfileCoroutine.
            val vm = receiver as EditProfileViewModel
            val cur = vm.mutableUiState.value
            vm.viewModelScope.launch { SaveProfileCoroutine(vm, cur).run() }
            Unit
        }
        11 -> {
            val vm = receiver as SettingsViewModel
            val flow = vm._uiState
            // compareAndSet repeats the copy until no other writer has changed the value between
            // the read and the write, so concurrent changes to other fields are kept; only
            // showBlockedUsers is forced to false.
            while (true) {
                val old = flow.value
                val nv = old.copy(showBlockedUsers = false)
                if (flow.compareAndSet(old, nv)) break
            }
            Unit
        }
        12 -> {
            val vm = receiver as SettingsViewModel
            // loadBlockedUsers is called as an extension on vm inside viewModelScope, so it is
            // cancelled along with that scope.
            vm.viewModelScope.launch { vm.loadBlockedUsers() }
            Unit
        }
        13 -> {
            val vm = receiver as TwoFactorViewModel
            val flow = vm._setupState
            // Any previous step is replaced unconditionally by a new Verifying built from an empty
            // string, false and null.
            val v = Verifying("", false, null)
            flow.value = v
            Unit
        }
        14 -> {
            val vm = receiver as TwoFactorViewModel
            val flow = vm._setupState
            val current = flow.value
            // Only a Verifying state is acted on; in any other step the call does nothing.
            if (current is Verifying) {
                val code = current.code
                // The check counts characters, not digits: "12345" sets the error and "123456"
                // starts verification. The state is not changed before verifyCode runs.
                if (code.length != 6) {
                    flow.value = current.copy(error = "Please enter all 6 digits")
                } else {
                    vm.viewModelScope.launch { verifyCode(vm, current, code) }
                }
            }
            Unit
        }
        15 -> {
            val vm = receiver as TwoFactorViewModel
            val flow = vm._setupState
            val current = flow.value
            if (current is ShowBackupCodes) {
                // A new ShowBackupCodes keeps the same backupCodes and passes true as its second
                // argument; any other state is left as it is.
                flow.value = ShowBackupCodes(current.backupCodes, true)
            }
            Unit
        }
        16 -> {
            val vm = receiver as TwoFactorViewModel
            val flow = vm._setupState
            val v = SetupStep.Idle
            flow.value = v
            Unit
        }
        17 -> {
            val vm = receiver as TwoFactorViewModel
            // startTwoFactorSetup runs in viewModelScope; this branch does not check the current
            // setup step first.
            vm.viewModelScope.launch { startTwoFactorSetup(vm) }
            Unit
        }
        18 -> {
            val vm = receiver as ShopCatalogViewModel
            // ShopCatalogViewModel is the imported alias, so this cast targets
            // shop.MyPurchasesViewModel.
            vm.loadPurchases()
            Unit
        }
        19 -> {
            val vm = receiver as ShopViewModel
            vm.loadItems()
            Unit
        }
        20 -> {
            val vm = receiver as ModerationViewModel
            vm.load()
            Unit
        }
        21 -> {
            val vm = receiver as ModerationViewModel
            // Same call as case 20.
            vm.load()
            Unit
        }
        22 -> {
            // The cast only checks the receiver type; the answer comes from the current thread's
            // name, so the result depends on which thread calls invoke.
            receiver as ThreadChecker
            // Returns a Boolean rather than Unit, true only when the thread name begins with this
            // exact prefix.
            Thread.currentThread().name.startsWith("Firebase Background Thread #")
        }
        23 -> {
            receiver as ThreadChecker
            Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
        }
        24 -> {
            receiver as ThreadChecker
            // Returns true on any thread other than the main looper's thread.
            Looper.getMainLooper().isCurrentThread.not()
        }
        25 -> {
            val holder = receiver as ComposeViewHolder
            holder.disposeComposition()
            Unit
        }
        26 -> {
            val holder = receiver as ComposeViewHolder
            // Same call as case 25.
            holder.disposeComposition()
            Unit
        }
        27 -> {
            val view = receiver as View
            // On API 30 and above, the view's content capture importance is set to 1 before the
            // session is fetched; API 29 skips that step but still gets a session.
            if (Build.VERSION.SDK_INT >= 30) {
                androidx.core.view.ViewCompat.setImportantForContentCapture(view, 1)
            }
            // Below API 29 the result is null, so callers receive Any? and must handle both
            // outcomes.
            if (Build.VERSION.SDK_INT < 29) null
            else {
                androidx.core.view.ViewCompat.getContentCaptureSession(view)
            }
        }
        28 -> {
            val view = receiver as View
            // clearFocus is called when the view itself or a descendant holds focus; otherwise the
            // view is left as it is.
            if (view.isFocused() || view.hasFocus()) view.clearFocus()
            Unit
        }
        else -> {
            (receiver as o1.r_2).t()
        }
    }
}
