/*
 * Draws a rotating gradient outline on a Canvas. i converts $borderWidth to a stroke width, reads
 * the current angle from $rotation, and rotates the drawing about drawScope.S() between p().m()
 * and p().l(). It then restores the size saved from r(). The gradient goes from brandStart passed
 * through z0.s_2.b with 0.1f to plain brandStart.
 */
package app.chat;

import java.util.List;

public final class GradientBorderDrawer implements g7.c_2 {
    public final float $borderWidth;
    public final h0.k2 $rotation;
    public final ValvozaColors $colors;

    public GradientBorderDrawer(float borderWidth, m.h0_2 rotation, ValvozaColors valvozaColors) {
        this.$borderWidth = borderWidth;
        this.$rotation = rotation;
        this.$colors = valvozaColors;
    }

    @Override
    public final Object i(Object obj) {
        b1.d_2 drawScope = (b1.d_2) obj;
        h7.j_2.e(drawScope, "$this$Canvas");
        float strokeWidth = drawScope.z(this.$borderWidth);
        float degrees = ((Number) this.$rotation.getValue()).floatValue();
        long pivot = drawScope.S();
        a6.b_2 drawContext = drawScope.E();
        long previousSize = drawContext.r();
        drawContext.p().m();
        ((i6.c_2) drawContext.f).y(degrees, pivot);
        z0.s_2[] gradientColors = new z0.s_2[2];
        ValvozaColors colors = this.$colors;
        gradientColors[0] = new z0.s_2(z0.s_2.b(0.1f, colors.brandStart));
        gradientColors[1] = new z0.s_2(colors.brandStart);
        List colorList = l4.a_2.u(gradientColors);
        z0.l0_2 brush = new z0.l0_2(y0.c_2.d, colorList);
        float halfStroke = strokeWidth / 2;
        long topLeft = h8.l_2.h(halfStroke, halfStroke);
        // The outline starts half a stroke in from the top-left and is one stroke narrower and
        // shorter than the canvas, so the whole stroke stays inside the bounds. For example, a
        // 4-pixel stroke starts at (2, 2).
        long size = l5.b_2.b(y0.f_2.d(drawScope.c()) - strokeWidth, y0.f_2.b(drawScope.c()) - strokeWidth);
        b1.g_2 stroke = new b1.g_2(strokeWidth, 0.0f, 1, 0, 26);
        drawScope.u(brush, topLeft, size, stroke);
        drawContext.p().l();
        drawContext.D(previousSize);
        return u6.k_2.a;
    }
}
