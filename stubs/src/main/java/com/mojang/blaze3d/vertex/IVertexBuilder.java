// Stand-in for Blaze3D's vertex builder; nothing is drawn.
package com.mojang.blaze3d.vertex;

/**
 * No methods, unlike Blaze3D's builder.
 */
public interface IVertexBuilder {
}
