/*
 * Builds the body of a modal bottom sheet for starting a chat. It is a padded column with a title,
 * a three-way type selector, a user search field and a user list 320 high. Name and description
 * fields are added for any type other than "direct", and a create button is added after the list
 * in that case as well. Cached StateUpdater callbacks write chatType, nameText, descriptionText
 * and searchQuery, and each pass reads them back, so the form reshapes when the type changes.
 * LazyListBuilder and CreateChatAction both receive selectedUsers and onSubmit.
 */
package app.chat;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

public final class NewChatSheetContent implements g7.f_2 {
    public final ValvozaColors theme;
    public final ChatViewModel viewModel;
    public final g7.a_2 onSubmit;
    public final r0.r_2 selectedUsers;
    public final h0.w0_2 chatType;
    public final h0.w0_2 nameText;
    public final h0.w0_2 descriptionText;
    public final h0.w0_2 searchQuery;

    public NewChatSheetContent(ValvozaColors theme, ChatViewModel viewModel, g7.a_2 onSubmit, r0.r_2 selectedUsers,
            h0.w0_2 chatType, h0.w0_2 nameText, h0.w0_2 descriptionText, h0.w0_2 searchQuery) {
        this.theme = theme;
        this.viewModel = viewModel;
        this.onSubmit = onSubmit;
        this.selectedUsers = selectedUsers;
        this.chatType = chatType;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.searchQuery = searchQuery;
    }

    @Override // g7.f_2
    public final Object g(Object scopeArg, Object composerArg, Object changedArg) {
        // Throws if the sheet scope is null.
        q.t_2 sheetContent = (q.t_2) scopeArg;
        h0.o_2 $composer = (h0.o_2) composerArg;
        int changed = (Integer) changedArg;
        h7.j_2.e(sheetContent, "$this$ModalBottomSheet");
        // For example, changed = 0x10 gives 0x10 & 0x11 = 16, so if z() is also true only M() runs
        // and nothing is emitted. changed = 0x11 gives 17, so the sheet is drawn.
        if ((changed & 0x11) == 16 && $composer.z()) {
            $composer.M();
        } else {
            FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            t0.o_2 modifier = a.a_2.z(androidx.compose.foundation.layout.a_2.h(fillMaxWidth, 18, 0.0F, 2));
            q.f_2 columnSpacing = new q.f_2(12);
            $composer.R(-483455358);
            m1.f0_2 columnPolicy = q.s_2.a(columnSpacing, t0.b_2.p, $composer);
            $composer.R(-1323940314);
            int compositeKeyHash = $composer.P;
            h0.h1_2 parentContext = $composer.n();
            o1.j_2.c.getClass();
            o1.n_2 nodeConstructor = o1.i_2.b;
            p0.a_2 columnContent = m1.s0_2.h(modifier);
            $composer.U();
            if ($composer.O) {
                $composer.m(nodeConstructor);
            } else {
                $composer.g0();
            }
            h0.q_2.L(o1.i_2.e, $composer, columnPolicy);
            h0.q_2.L(o1.i_2.d, $composer, parentContext);
            o1.h_2 setCompositeKeyHash = o1.i_2.f;
            if ($composer.O || !h7.j_2.a($composer.H(), compositeKeyHash)) {
                a5.a_2.r(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            a5.a_2.s(0, columnContent, new h0.x1_2($composer), $composer, 2058660585);
            w1.u_2 titleStyle = ((f0.r5) $composer.k(f0.s5_2.a)).g;
            f0.q5_2.b("Новый чат", null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    $composer, 6, 0, 65530);
            // Each pair holds the key stored in chatType and the label shown. The checks below
            // compare against the key "direct", so changing it here changes which fields and
            // button appear.
            List chatTypes = l4.a_2.u(new u6.e_2[]{new u6.e_2("direct", "Диалог"),
                    new u6.e_2("group", "Группа"),
                    new u6.e_2("channel", "Канал")});
            h0.w0_2 chatType = this.chatType;
            String selectedType = (String) chatType.getValue();
            $composer.R(5004770);
            Object cachedTypeUpdater = $composer.H();
            h0.r0_2 empty = h0.k_2.a;
            if (cachedTypeUpdater == empty) {
                // The updaters for type, name, description and search are built once with no key
                // check, because their states are fields that do not change for this instance.
                cachedTypeUpdater = new StateUpdater(chatType, 13);
                $composer.d0(cachedTypeUpdater);
            }
            g7.c_2 onTypeChange = (g7.c_2) cachedTypeUpdater;
            $composer.r(false);
            ChatComposablesKt.SegmentedSelector(chatTypes, selectedType, onTypeChange, null, $composer, 390, 8);
            // The type is re-read after the selector, so a pass that follows a selection already
            // shows or hides the name and description fields.
            boolean isDirect = h7.j_2.a((String) chatType.getValue(), "direct");
            h0.w0_2 nameText = this.nameText;
            h0.w0_2 descriptionText = this.descriptionText;
            // Both outcomes call R and end with r(false), keeping the call sequence paired whether
            // or not the fields are shown.
            if (!isDirect) {
                $composer.R(-1911114780);
                String value = (String) nameText.getValue();
                $composer.R(5004770);
                Object cachedNameUpdater = $composer.H();
                if (cachedNameUpdater == empty) {
                    cachedNameUpdater = new StateUpdater(nameText, 14);
                    $composer.d0(cachedNameUpdater);
                }
                g7.c_2 onNameChange = (g7.c_2) cachedNameUpdater;
                $composer.r(false);
                ChatComposablesKt.FormTextField(value, onNameChange, "Название", fillMaxWidth, null, false, 0, false,
                        null, null, $composer, 3504, 1008);
                String value2 = (String) descriptionText.getValue();
                $composer.R(5004770);
                Object cachedDescriptionUpdater = $composer.H();
                if (cachedDescriptionUpdater == empty) {
                    cachedDescriptionUpdater = new StateUpdater(descriptionText, 15);
                    $composer.d0(cachedDescriptionUpdater);
                }
                g7.c_2 onDescriptionChange = (g7.c_2) cachedDescriptionUpdater;
                $composer.r(false);
                ChatComposablesKt.FormTextField(value2, onDescriptionChange, "Описание (необязательно)", fillMaxWidth,
                        null, false, 2, false, null, null, $composer, 1772976, 912);
                $composer.r(false);
            } else {
                $composer.R(-2001028141);
                $composer.r(false);
            }
            h0.w0_2 searchQuery = this.searchQuery;
            String query = (String) searchQuery.getValue();
            $composer.R(5004770);
            Object cachedQueryUpdater = $composer.H();
            if (cachedQueryUpdater == empty) {
                cachedQueryUpdater = new StateUpdater(searchQuery, 16);
                $composer.d0(cachedQueryUpdater);
            }
            g7.c_2 onSearchChange = (g7.c_2) cachedQueryUpdater;
            $composer.r(false);
            ChatComposablesKt.SearchField(query, onSearchChange, "Поиск пользователей", fillMaxWidth, $composer, 3504);
            // The list gets a fixed height of 320 on a full-width modifier, so a long user list
            // stays inside the sheet.
            t0.o_2 listModifier = androidx.compose.foundation.layout.c_2.c(fillMaxWidth, 320);
            $composer.R(-1224400529);
            ChatViewModel viewModel = this.viewModel;
            boolean viewModelChanged = $composer.h(viewModel);
            g7.a_2 onSubmit = this.onSubmit;
            // The list builder is rebuilt when viewModel or onSubmit changes or the slot is empty.
            // selectedUsers and chatType are captured without being keys.
            boolean changedInstance = viewModelChanged | $composer.f(onSubmit);
            Object cachedListContent = $composer.H();
            r0.r_2 selectedUsers = this.selectedUsers;
            if (changedInstance || cachedListContent == empty) {
                cachedListContent = new LazyListBuilder(viewModel, selectedUsers, onSubmit, chatType);
                $composer.d0(cachedListContent);
            }
            g7.c_2 listContent = (g7.c_2) cachedListContent;
            $composer.r(false);
            r.i_2.a(6, 254, listContent, $composer, null, null, null, null, null, listModifier, false);
            // This reads the same chatType value as isDirect did. For "direct" no button is
            // emitted, and only LazyListBuilder holds onSubmit for that case.
            if (!h7.j_2.a((String) chatType.getValue(), "direct")) {
                $composer.R(-1909778246);
                // When the selection is empty the label is "Создать". Otherwise it is built from
                // "Создать · " and the number of selected users, for example with 3 users picked.
                String str = selectedUsers.isEmpty() ? "Создать"
                        : a5.a_2.h("Создать · ", selectedUsers.size());
                // hasName is the negation of p7.h_2.w0 on the current name text, and it is passed
                // to PrimaryButton as its fourth argument.
                boolean hasName = !p7.h_2.w0((String) nameText.getValue());
                $composer.R(-1224400529);
                boolean changedInstance2 = $composer.h(viewModel) | $composer.f(onSubmit);
                Object cachedCreate = $composer.H();
                // This uses the same keys as the list builder and also captures the chatType,
                // nameText and descriptionText states, which it reads when it runs.
                if (changedInstance2 || cachedCreate == empty) {
                    cachedCreate = new chat.CreateChatAction(viewModel, selectedUsers, onSubmit, chatType, nameText,
                            descriptionText);
                    $composer.d0(cachedCreate);
                }
                g7.a_2 onButtonClick = (g7.a_2) cachedCreate;
                $composer.r(false);
                ChatComposablesKt.PrimaryButton(str, onButtonClick, fillMaxWidth, hasName, $composer, 384, 0);
            } else {
                $composer.R(-2001028141);
            }
            $composer.r(false);
            // After the button or its empty branch, a 16-high item is emitted at the bottom of the
            // column.
            q2.e_2.a($composer, androidx.compose.foundation.layout.c_2.c(t0.l_2.a, 16));
            // These four closing calls pair with the column set up at the top and must stay in
            // this order.
            $composer.r(false);
            $composer.r(true);
            $composer.r(false);
            $composer.r(false);
        }
        return u6.k_2.a;
    }
}
